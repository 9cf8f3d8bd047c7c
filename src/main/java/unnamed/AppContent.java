/*
 * Draws the whole UI on each pass from the view model's states: the session and the navigation
 * stack decide between the login form, the paths screen and an editor, and the busy panel and the
 * error text come after. Button callbacks call ServiceHolder's login, logout and change, or push
 * and pop Screen objects on its screens state, and the next pass picks those changes up. The form
 * text, the edited value, the pager position and the last edited screen live in fields so they
 * survive between passes.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import site.pk187.foxpfade.ChangeResult;
import site.pk187.foxpfade.MainActivity;
import site.pk187.foxpfade.Overview;
import site.pk187.foxpfade.PathEntry;
import site.pk187.foxpfade.PathGroup;

/**
 * The app's root content: the login form without a session, else the current screen of the
 * navigation (the server's paths, or the editor of one entry), then the busy indicator and the
 * error text. The form's inputs and the pager's state live here, across passes.
 */
public final class AppContent implements BiCallback {
    public final boolean freshStart;
    public final MainActivity activity;
    public final PageState pageState = new PageState();
    /**
     * Text of the editor's value field, refilled whenever a different editor screen comes up.
     */
    public final MutableValue newValue = new MutableValue("");
    /**
     * Null until the first pass and again after logout; the pass then fills it and userName from
     * the stored last server and user.
     */
    public MutableValue server;
    public MutableValue userName;
    /**
     * Never stored, and emptied on logout.
     */
    public final MutableValue password = new MutableValue("");
    /**
     * The editor screen whose value was last loaded into newValue, compared by identity.
     */
    public Screen editing;

    public AppContent(boolean freshStart, MainActivity activity) {
        this.freshStart = freshStart;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        DrawScope composer = (DrawScope) first;
        ServiceHolder holder = (ServiceHolder) activity.viewModel.getValue();
        if (server == null) {
            SharedPreferences prefs = holder.store.prefs;
            server = new MutableValue(prefs.getString("last_server", ""));
            userName = new MutableValue(prefs.getString("last_user", ""));
        }
        IndicatorColors colors = ((Theme) holder.theme.getValue()).colors;
        boolean busy = (Boolean) holder.busy.getValue();
        // No session means logged out, so only the form is drawn.
        if (holder.session.getValue() == null) {
            LoginForm(holder, colors, busy, composer);
        } else {
            List screens = (List) holder.screens.getValue();
            // The last element is the top of the stack; the stack starts as the start screen, and
            // logout resets it to that.
            Screen screen = (Screen) screens.get(screens.size() - 1);
            if (screen == Screen.start) {
                PathsScreen(holder, colors, composer);
            } else {
                EditorScreen(holder, screen, colors, busy, composer);
            }
        }
        if (busy) {
            IndicatorComponents.IndicatorPanel(ModifierCompanion.INSTANCE, colors, c -> {
                text("Bitte warten \u2026", (DrawScope) c);
                return Unit.INSTANCE;
            }, composer, 0, 1);
        }
        String error = (String) holder.error.getValue();
        if (error != null) {
            // Shown under every screen, the login form included, until the next request clears it.
            text(error, composer);
        }
        return Unit.INSTANCE;
    }

    private void LoginForm(ServiceHolder holder, IndicatorColors colors, boolean busy, DrawScope composer) {
        input("Server-Adresse", server, composer);
        input("Benutzername", userName, composer);
        input("Passwort", password, composer);
        // Disabled while a request runs, so a second login can't start before the first returns.
        IndicatorComponents.ActionButton("Anmelden", !busy, colors, ModifierCompanion.INSTANCE, null, () -> {
            holder.login((String) server.getValue(), (String) userName.getValue(), (String) password.getValue());
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** Logout and the themes, the server's versions, then its groups as pages, each with its entries as a list. */
    private void PathsScreen(ServiceHolder holder, IndicatorColors colors, DrawScope composer) {
        IndicatorComponents.ActionButton("Abmelden", true, colors, ModifierCompanion.INSTANCE, null, () -> {
            holder.logout();
            // The form comes back with the last login's address and user name.
            server = null;
            password.setValue("");
            return Unit.INSTANCE;
        }, composer, 0);
        for (Object item : Themes.all) {
            Theme choice = (Theme) item;
            // A theme's button is disabled while that theme is the current one.
            IndicatorComponents.ActionButton(choice.name, choice != holder.theme.getValue(), colors, ModifierCompanion.INSTANCE, null, () -> {
                // Saved for this server and user, as case 14 reads it after the next login or restore.
                holder.store.prefs.edit().putString(PreferenceStore.themeKey((AuthSession) holder.session.getValue()), choice.name).apply();
                holder.theme.setValue(choice);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        Overview overview = (Overview) holder.overview.getValue();
        // Nothing below the themes is drawn until an overview has been stored.
        if (overview == null) {
            return;
        }
        text("Server " + overview.serverVersion + " \u00b7 Plugin " + overview.pluginVersion
                + " \u00b7 API " + overview.apiVersion, composer);
        List groups = overview.groups;
        Modifier pager = ChannelFactory.semantics(ModifierCompanion.INSTANCE, new StateMachineContinuation(groups, pageState, (byte) 8));
        ChannelFactory.horizontalPager(pageState, groups.size(), pager, (c, page) -> {
            PathGroup group = (PathGroup) groups.get((Integer) page);
            text(group.name + " (" + group.type + ")", composer);
            // Each entry is wrapped in an editor Screen so the rows read their entries from
            // screens; a new array is built on every pass.
            Screen[] editors = new Screen[group.entries.size()];
            for (int i = 0; i < editors.length; i++) {
                editors[i] = new Screen("edit", group, group.entries.get(i));
            }
            ChannelFactory.lazyColumn(ModifierCompanion.INSTANCE,
                    new StateMachineContinuation(CollectionsKt.listOf(editors), holder.screens, (byte) 13), composer);
            // Only library groups get an add button; its screen has no entry, which EditorScreen
            // and target treat as adding a folder.
            if (group.type.equals("Library")) {
                IndicatorComponents.ActionButton("Ordner hinzuf\u00fcgen", true, colors, ModifierCompanion.INSTANCE, null,
                        () -> open(holder.screens, new Screen("edit", group, null)), composer, 0);
            }
            return Unit.INSTANCE;
        }, composer);
    }

    /** A new value for one entry, checked with a dry run or applied, then the result. */
    private void EditorScreen(ServiceHolder holder, Screen screen, IndicatorColors colors, boolean busy, DrawScope composer) {
        PathEntry entry = screen.entry;
        // Screens are compared by identity: reopening the same entry makes a new Screen and
        // reloads the field, while later passes on the same screen keep what was typed.
        if (editing != screen) {
            editing = screen;
            newValue.setValue(entry == null ? "" : entry.value);
            // The previous screen's result is cleared so it doesn't show for this entry.
            holder.changeResult.setValue(null);
        }
        text(screen.group.name + ": " + (entry == null ? "Neuer Ordner" : entry.label), composer);
        if (entry != null) {
            text("Aktuell: " + entry.value, composer);
        }
        input("Neuer Wert", newValue, composer);
        // For a library entry whose value is "/media/a" the target replaces "/media/a"; on the add
        // screen replacePath is null.
        ServerCredentials target = target(screen);
        IndicatorComponents.ActionButton("Probelauf", !busy, colors, ModifierCompanion.INSTANCE, null, () -> {
            holder.change(target, (String) newValue.getValue(), true);
            return Unit.INSTANCE;
        }, composer, 0);
        IndicatorComponents.ActionButton("\u00dcbernehmen", !busy, colors, ModifierCompanion.INSTANCE, null, () -> {
            holder.change(target, (String) newValue.getValue(), false);
            return Unit.INSTANCE;
        }, composer, 0);
        ChangeResult result = (ChangeResult) holder.changeResult.getValue();
        if (result != null) {
            // A null old value shows as a dash.
            text((result.applied ? "\u00dcbernommen: " : "Probelauf: ") + (result.oldValue == null ? "\u2013" : result.oldValue) + " \u2192 " + result.newValue, composer);
            for (Object warning : result.warnings) {
                text("Warnung: " + warning, composer);
            }
            if (result.restartRequired) {
                text("Neustart des Servers n\u00f6tig", composer);
            }
            if (result.backupId != null) {
                text("Sicherung: " + result.backupId, composer);
            }
        }
        // Clears the shown result; it goes to the close button together with back.
        Action onDismiss = () -> {
            holder.changeResult.setValue(null);
            return Unit.INSTANCE;
        };
        // Pops the top screen by keeping all but the last element, so [start, edit] becomes
        // [start].
        DismissHandle back = () -> {
            List screens = (List) holder.screens.getValue();
            holder.screens.setValue(screens.subList(0, screens.size() - 1));
        };
        IndicatorComponents.ActionButton("Schlie\u00dfen", true, colors, ModifierCompanion.INSTANCE, null,
                () -> new StateMachineContinuation(onDismiss, null, (byte) 25).invoke(back), composer, 0);
    }

    /** What a change of the screen's entry is sent to, by the kind of its group. */
    public static ServerCredentials target(Screen screen) {
        PathGroup group = screen.group;
        // System and Plugin read screen.entry.key, so they need an entry; only a library's add
        // screen has none, and it takes the default branch.
        switch (group.type) {
            case "System":
                return new SystemTarget(group.id, screen.entry.key);
            case "Plugin":
                return new PluginTarget(group.id, screen.entry.key);
            // Library and any other group type land here.
            default:
                return new LibraryTarget(group.id, screen.entry == null ? null : screen.entry.value);
        }
    }

    /** Puts a screen on top of the navigation. */
    public static Object open(MutableValue screens, Screen screen) {
        // A new list is set rather than the old one changed, so the state sees a new value;
        // [start] becomes [start, edit].
        screens.setValue(CollectionsKt.plus((List) screens.getValue(), CollectionsKt.listOf(screen)));
        return Unit.INSTANCE;
    }

    public static void text(String text, DrawScope composer) {
        ChannelFactory.text(text, ModifierCompanion.INSTANCE, null, 0, true, Integer.MAX_VALUE, 1, composer, 0, 0);
    }

    private static void input(String label, MutableValue state, DrawScope composer) {
        ChannelFactory.textField(label, (String) state.getValue(), value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, ModifierCompanion.INSTANCE, composer);
    }
}

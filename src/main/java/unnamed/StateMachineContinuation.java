/*
 * Packs many small, unrelated callbacks into one class, chosen by stateId. They include removal
 * hooks, effect setups that return disposers, draw steps, placement, semantics, scroll dispatch,
 * size scaling, dismissal, session persistence and change tracking. Each case casts first, second
 * and the argument to the types it expects, acts on them, and mostly returns Unit. Case 22 builds
 * an outline and wraps a new id-23 instance as its draw step. Any throwable from a case leaves
 * invoke unchanged, checked ones included.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import javax.crypto.Cipher;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

/**
 * stateId selects which behaviour invoke runs. first and second hold the two objects that
 * behaviour captured, and value is the argument it receives. Any id outside 0 to 27 runs the
 * default branch.
 */
public final class StateMachineContinuation implements ContentSlot
{
    public final byte stateId;
    public final Object first;
    public final Object second;

    /**
     * Fixes id 24 and stores listeners as first and state as second, the order in which case 24
     * casts them back.
     */
    public StateMachineContinuation(MutableValue state, ListenerSet listeners)
    {
        this.stateId = 24;
        this.second = state;
        this.first = listeners;
    }

    public StateMachineContinuation(AnimationOwner owner, AnimationEntry entry, MutableValue size)
    {
        this.stateId = 21;
        this.first = entry;
        this.second = size;
    }

    /**
     * Each id needs first, second and the invoke argument to have the types its case casts to;
     * otherwise invoke throws ClassCastException.
     */
    public StateMachineContinuation(Object first, Object second, byte stateId)
    {
        this.stateId = stateId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value)
    {
        try
        {
            switch (this.stateId)
            {
                // Receives a throwable it never reads and only removes request from listeners.
                // Cases 7 and 9 do the same with their own holders.
                case 0:
                {
                    ListenerSet listeners = (ListenerSet) this.first;
                    PendingRequest request = (PendingRequest) this.second;
                    Throwable cause = (Throwable) value;
                    listeners.remove(request);
                    return Unit.INSTANCE;
                }
                // Cancels and clears the host's job, then resumes the waiting continuation once
                // with Unit and clears it. A second call therefore finds nothing to cancel or
                // resume.
                case 1:
                {
                    SessionHost host = (SessionHost) this.first;
                    PendingCall call = (PendingCall) this.second;
                    OperationResult result = (OperationResult) value;
                    Unit unit = Unit.INSTANCE;
                    Cancellable job = host.job;
                    if (job != null)
                    {
                        job.cancel();
                    }

                    host.job = null;
                    Resumable continuation = call.continuation;
                    if (continuation != null)
                    {
                        continuation.resume(unit);
                    }

                    call.continuation = null;
                    return unit;
                }
                // With a dispatcher present, registers the pair's callback directly. Otherwise it
                // wraps the source in an adapter and a wrapper, adds the wrapper to the source's
                // listeners and registers it with the holder's dispatcher. With neither present it
                // raises an error. It returns a Disposer tagged 0 holding owner and pair.
                case 2:
                {
                    CallbackOwner owner = (CallbackOwner) this.first;
                    CallbackPair pair = (CallbackPair) this.second;
                    EffectScope scope = (EffectScope) value;
                    CallbackDispatcher dispatcher = owner.dispatcher;
                    if (dispatcher != null)
                    {
                        CallbackDispatcher.register(dispatcher, pair.callback);
                    }
                    else
                    {
                        DispatcherHolder holder = owner.holder;
                        if (holder == null)
                        {
                            Failures.raise("Unreachable");
                            return null;
                        }

                        CallbackSource source = pair.source;
                        source.getClass();
                        CallbackAdapter adapter = new CallbackAdapter(source);
                        CallbackWrapper wrapper = new CallbackWrapper(source, adapter);
                        ((ArrayList) source.listeners).add(wrapper);
                        CallbackDispatcher.register(((DispatcherOwner) holder.owner.getValue()).dispatcher, wrapper);
                    }

                    return new Disposer(owner, pair, (byte) 0);
                }
                // Draws the node's content first, then the path with the brush on top; case 4 does
                // the same with an outline's path.
                case 3:
                {
                    PathHolder path = (PathHolder) this.first;
                    Brush brush = (Brush) this.second;
                    DrawScope2 scope = (DrawScope2) value;
                    scope.drawContent();
                    StringFormatter.drawPath(scope, path, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 4:
                {
                    PathOutline outline = (PathOutline) this.first;
                    Brush brush = (Brush) this.second;
                    DrawScope2 scope = (DrawScope2) value;
                    scope.drawContent();
                    StringFormatter.drawPath(scope, outline.path, brush, 0.0F, null, 60);
                    return Unit.INSTANCE;
                }
                case 5:
                {
                    ChannelHandle handle = (ChannelHandle) this.first;
                    PendingTask task = (PendingTask) this.second;
                    Throwable cause = (Throwable) value;
                    handle.owner.release(task);
                    return Unit.INSTANCE;
                }
                // Draws content, then a rectangle with the brush only while highlighted or
                // selected is true; both flags are read on every draw.
                case 6:
                {
                    TextFieldLayoutHolder holder = (TextFieldLayoutHolder) this.first;
                    Brush brush = (Brush) this.second;
                    DrawScope2 scope = (DrawScope2) value;
                    scope.drawContent();
                    if (((Boolean) holder.highlighted.getValue()).booleanValue() || ((Boolean) holder.selected.getValue()).booleanValue())
                    {
                        StringFormatter.drawRect(scope, brush, 0L, 0L, 0.0F, null, 126);
                    }

                    return Unit.INSTANCE;
                }
                case 7:
                {
                    ListenerSet listeners = (ListenerSet) this.first;
                    PendingAwait await = (PendingAwait) this.second;
                    Throwable cause = (Throwable) value;
                    listeners.remove(await);
                    return Unit.INSTANCE;
                }
                // Sets the description to a page label with a one-based page number. For example,
                // current page 0 of 3 pages gives Seite 1 von 3.
                case 8:
                {
                    List pages = (List) this.first;
                    PageState pageState = (PageState) this.second;
                    KeyRegistry registry = (KeyRegistry) value;
                    registry.getClass();
                    String label = "Seite " + (pageState.currentPage() + 1) + " von " + pages.size();
                    PropertyRef[] properties = SemanticsProperties.properties;
                    registry.set(SemanticsKeys.description, CollectionsKt.listOf(label));
                    return Unit.INSTANCE;
                }
                case 9:
                {
                    ViewHost host = (ViewHost) this.first;
                    PendingRunnable runnable = (PendingRunnable) this.second;
                    Throwable cause = (Throwable) value;
                    host.view.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
                // Records the interaction and marks the host active, then returns a Disposer
                // tagged 1 holding both.
                case 10:
                {
                    InteractionHost host = (InteractionHost) this.first;
                    Interaction interaction = (Interaction) this.second;
                    EffectScope scope = (EffectScope) value;
                    host.interactions.add(interaction);
                    host.active.setValue(Boolean.TRUE);
                    return new Disposer(host, interaction, (byte) 1);
                }
                // Registers the entry with the holder's registry and returns a Disposer tagged 2
                // holding holder and entry.
                case 11:
                {
                    SaveableHolder holder = (SaveableHolder) this.first;
                    Object entry = this.second;
                    EffectScope scope = (EffectScope) value;
                    holder.registry.register(entry);
                    return new Disposer(holder, entry, (byte) 2);
                }
                // Builds a new SaveableHolder from source, the restored map and parent.
                case 12:
                {
                    SaveableSource source = (SaveableSource) this.first;
                    SaveableParent parent = (SaveableParent) this.second;
                    Map restored = (Map) value;
                    return new SaveableHolder(source, restored, parent);
                }
                // Declares one item per list element, keyed by ItemKeyFactory and rendered by
                // ItemContent, which also gets the screens state.
                case 13:
                {
                    List items = (List) this.first;
                    MutableValue screens = (MutableValue) this.second;
                    ItemScope scope = (ItemScope) value;
                    scope.getClass();
                    scope.items(items.size(), null, new ItemKeyFactory(items, (byte) 0), new ComposableBlock(802480018, true, new ItemContent(items, screens, (byte) 0)));
                    return Unit.INSTANCE;
                }
                // Persists the session and switches to it. Server URL, encrypted token, user id,
                // name and server id go in one edit, and the last server and last user in two
                // more. Then the session, theme and screen states are set and reload runs.
                case 14:
                {
                    ServiceHolder holder = (ServiceHolder) this.first;
                    String server = (String) this.second;
                    AuthSession session = (AuthSession) value;
                    session.getClass();
                    PreferenceStore store = holder.store;
                    store.getClass();
                    SharedPreferences.Editor editor = store.prefs.edit().putString("s_url", session.serverUrl);
                    String token = session.accessToken;
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // The IV is read back after init, so readers must take it from the stored bytes.
                    cipher.init(Cipher.ENCRYPT_MODE, store.getSecretKey());
                    byte[] iv = cipher.getIV();
                    iv.getClass();
                    byte[] plain = token.getBytes(Charsets.UTF_8);
                    plain.getClass();
                    // GCM output from doFinal carries the authentication tag after the ciphertext,
                    // so only the IV has to be added in front.
                    byte[] encrypted = cipher.doFinal(plain);
                    encrypted.getClass();
                    int ivLength = iv.length;
                    int encryptedLength = encrypted.length;
                    // Stored value is the IV followed by the ciphertext
                    byte[] combined = Arrays.copyOf(iv, ivLength + encryptedLength);
                    System.arraycopy(encrypted, 0, combined, ivLength, encryptedLength);
                    // NO_WRAP keeps the Base64 text free of line breaks.
                    String encoded = Base64.encodeToString(combined, Base64.NO_WRAP);
                    encoded.getClass();
                    SharedPreferences.Editor sessionEditor = editor.putString("s_tok", encoded).putString("s_uid", session.userId);
                    String userName = session.userName;
                    // This single apply commits all five session keys together.
                    sessionEditor.putString("s_name", userName).putString("s_sid", session.serverId).apply();
                    store.prefs.edit().putString("last_server", server).apply();
                    SharedPreferences prefs = store.prefs;
                    prefs.edit().putString("last_user", userName).apply();
                    holder.session.setValue(session);
                    List themes = Themes.all;
                    // A per-session theme key takes priority; without it the general default key
                    // is read, with a fixed name as the last fallback.
                    String themeName = prefs.getString(PreferenceStore.themeKey(session), null);
                    if (themeName == null)
                    {
                        themeName = prefs.getString("theme_default", "foxhole");
                        themeName.getClass();
                    }

                    Theme theme = Themes.byName(themeName);
                    holder.theme.setValue(theme);
                    // The screen stack is reset to the start screen alone before reload.
                    List screens = CollectionsKt.listOf(Screen.start);
                    holder.screens.setValue(screens);
                    holder.reload();
                    return Unit.INSTANCE;
                }
                // When value is in the changed set, every scope recorded for it is added to
                // invalidated; the map holds either one scope or a ScopeSet.
                case 15:
                {
                    Set changed = (Set) this.first;
                    DependencyTracker tracker = (DependencyTracker) this.second;
                    if (changed.contains(value))
                    {
                        ScopeMap scopeMap = tracker.scopeMap;
                        ScopeSet invalidated = tracker.invalidated;
                        Object scopes = scopeMap.get(value);
                        if (scopes != null)
                        {
                            if (scopes instanceof ScopeSet)
                            {
                                ScopeSet set = (ScopeSet) scopes;
                                Object[] elements = set.elements;
                                long[] metadata = set.metadata;
                                // lastGroup is metadata.length - 2, so the final word is never
                                // scanned, and arrays under two words skip the loop.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0)
                                {
                                    int group = 0;

                                    // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot
                                    while (true)
                                    {
                                        long word = metadata[group];
                                        // The masked word equals the all-high-bits constant, which
                                        // has the same bits as 0x8080808080808080L, only when
                                        // every byte has bit 7 set and bit 0 clear. Any word
                                        // holding an occupied byte is therefore scanned.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L)
                                        {
                                            // count is 8 before lastGroup and 7 at lastGroup,
                                            // because ~(group - lastGroup) is negative only when
                                            // they are equal. For example, with lastGroup 1, group
                                            // 0 checks 8 slots and group 1 checks 7.
                                            int count = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < count; slot++)
                                            {
                                                if ((0xffL & word) < 128L)
                                                {
                                                    // The slot index is group × 8 + slot; for example,
                                                    // group 1 slot 2 reads elements[10].
                                                    invalidated.add((ChannelSender) elements[(group << 3) + slot]);
                                                }

                                                // Shifting right brings the next slot's control byte
                                                // into the low eight bits.
                                                word >>= 8;
                                            }

                                            // A count below 8 occurs only at lastGroup, so the
                                            // scan ends there.
                                            if (count != 8)
                                            {
                                                break;
                                            }
                                        }

                                        if (group == lastGroup)
                                        {
                                            break;
                                        }

                                        group++;
                                    }
                                }
                            }
                            else
                            {
                                invalidated.add((ChannelSender) scopes);
                            }
                        }
                    }

                    return Unit.INSTANCE;
                }
                case 16:
                {
                    DependencyTracker tracker = (DependencyTracker) this.first;
                    ChannelSender scope = (ChannelSender) this.second;
                    // Records that value was read under scope.
                    tracker.reads.add(new ReadRecord(value, scope));
                    return Unit.INSTANCE;
                }
                case 17:
                {
                    OffsetNode node = (OffsetNode) this.first;
                    PlaceableItem placeable = (PlaceableItem) this.second;
                    Placement placement = (Placement) value;
                    // Offsets are rounded to pixels; placeRelative is used when rtlAware is set,
                    // and place otherwise.
                    boolean rtlAware = node.rtlAware;
                    float x = node.offsetX;
                    float y;
                    if (rtlAware)
                    {
                        y = node.offsetY;
                        placement.getClass();
                        Placement.placeRelative(placement, placeable, StringFormatter.roundToPx(x, placement), StringFormatter.roundToPx(y, placement));
                    }
                    else
                    {
                        y = node.offsetY;
                        placement.getClass();
                        Placement.place(placement, placeable, StringFormatter.roundToPx(x, placement), StringFormatter.roundToPx(y, placement));
                    }

                    return Unit.INSTANCE;
                }
                case 18:
                {
                    StateReader reader = (StateReader) this.first;
                    ScopeSet set = (ScopeSet) this.second;
                    // Forwards the read to reader and also collects the value into set when one
                    // was supplied.
                    reader.onRead(value);
                    if (set != null)
                    {
                        set.add(value);
                    }

                    return Unit.INSTANCE;
                }
                case 19:
                {
                    ShutdownController controller = (ShutdownController) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) value;
                    // Under the lock, attaches error to cause as suppressed when both exist and
                    // error is not a CancellationException. It stores cause as the close cause and
                    // moves state to ShutDown only if state is still null.
                    synchronized (controller.lock)
                    {
                        if (cause != null && error != null)
                        {
                            if (!(error instanceof CancellationException))
                            {
                                ExceptionsKt.addSuppressed(cause, error);
                            }
                        }

                        controller.closeCause = cause;
                        StateFlowValue state = controller.state;
                        RunState shutDown = RunState.ShutDown;
                        state.getClass();
                        state.compareAndSet(null, shutDown);
                    }

                    return Unit.INSTANCE;
                }
                case 20:
                {
                    ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                    ScrollConfig config = (ScrollConfig) this.second;
                    ScrollEvent event = (ScrollEvent) value;
                    float sign;
                    // Flips the delta's sign for reversed events and passes it through Offset.copy
                    // with a flag chosen by orientation. The result is dispatched with 1 as the
                    // first argument.
                    if (event.reversed)
                    {
                        sign = -1.0F;
                    }
                    else
                    {
                        sign = 1.0F;
                    }

                    long delta = event.delta;
                    long axisDelta;
                    if (config.orientation == Orientation.Horizontal)
                    {
                        axisDelta = Offset.copy(delta, 0.0F, 1);
                    }
                    else
                    {
                        axisDelta = Offset.copy(delta, 0.0F, 2);
                    }

                    dispatcher.dispatch(1, Offset.times(axisDelta, sign));
                    return Unit.INSTANCE;
                }
                // Scales a packed size by the scale value, with width in the high 32 bits and
                // height in the low 32 as float bits. For example, 100 by 50 at scale 2 gives 200
                // by 100. The size state is written only when either dimension differs.
                case 21:
                {
                    FloatState scale = (FloatState) this.first;
                    MutableValue size = (MutableValue) this.second;
                    long packed = ((Size) value).packed;
                    float factor = ((Number) scale.getValue()).floatValue();
                    float width = Float.intBitsToFloat((int) (packed >> 32)) * factor;
                    // factor is reused from here on to hold the scaled height.
                    factor *= Float.intBitsToFloat((int) (packed & 4294967295L));
                    long current = ((Size) size.getValue()).packed;
                    if (Float.intBitsToFloat((int) (current >> 32)) != width
                            || Float.intBitsToFloat((int) (current & 4294967295L)) != factor)
                    {
                        long high = (long) Float.floatToRawIntBits(width) << 32;
                        // Masking keeps a negative height's sign bits out of the high word.
                        long low = (long) Float.floatToRawIntBits(factor) & 4294967295L;
                        size.setValue(new Size(high | low));
                    }

                    return Unit.INSTANCE;
                }
                case 22:
                {
                    ShapeSpec shape = (ShapeSpec) this.first;
                    ColorHolder color = (ColorHolder) this.second;
                    DrawCacheScope scope = (DrawCacheScope) value;
                    // Builds the outline once per cache pass from the current size, layout
                    // direction and scope. It then returns a draw step that runs a new id-23
                    // instance holding outline and color.
                    ShapeOutline outline = shape.createOutline(scope.context.getSize(), scope.context.getLayoutDirection(), scope);
                    StateMachineContinuation drawer = new StateMachineContinuation(outline, color, (byte) 23);
                    return scope.onDraw(new DrawBlock(drawer, (byte) 5));
                }
                case 23:
                {
                    ShapeOutline outline = (ShapeOutline) this.first;
                    ColorHolder color = (ColorHolder) this.second;
                    DrawScope scope = (DrawScope) value;
                    // The color is read from its holder on each draw, so a color change needs no
                    // new outline.
                    ComposerUtils.drawOutline(scope, outline, ((ColorValue) color.current.get()).value);
                    return Unit.INSTANCE;
                }
                case 24:
                {
                    MutableValue state = (MutableValue) this.second;
                    ListenerSet listeners = (ListenerSet) this.first;
                    EffectScope scope = (EffectScope) value;
                    // Setup only returns a Disposer tagged 3 holding state and listeners.
                    return new Disposer(state, listeners, (byte) 3);
                }
                case 25:
                {
                    Action onDismiss = (Action) this.first;
                    Action shouldClose = (Action) this.second;
                    DismissHandle handle = (DismissHandle) value;
                    Unit result;
                    // onDismiss always runs first. The handle is closed unless shouldClose exists
                    // and returns false, so a null shouldClose always closes.
                    onDismiss.invoke();
                    if (shouldClose != null && !((Boolean) shouldClose.invoke()).booleanValue())
                    {
                        result = Unit.INSTANCE;
                    }
                    else
                    {
                        handle.close();
                        result = Unit.INSTANCE;
                    }

                    return result;
                }
                case 26:
                {
                    TaskScope taskScope = (TaskScope) this.first;
                    AnimationGroup group = (AnimationGroup) this.second;
                    EffectScope scope = (EffectScope) value;
                    // Launches AnimationRunner for the group in taskScope and returns a
                    // SimpleDisposer tagged 2.
                    Coroutines.launch(taskScope, null, new AnimationRunner(group, null), 1);
                    return new SimpleDisposer((byte) 2);
                }
                case 27:
                {
                    AnimationGroup group = (AnimationGroup) this.first;
                    AnimationEntry entry = (AnimationEntry) this.second;
                    EffectScope scope = (EffectScope) value;
                    // Adds entry to the group's entries and returns a Disposer tagged 4 holding
                    // both.
                    group.entries.add(entry);
                    return new Disposer(group, entry, (byte) 4);
                }
                default:
                {
                    // Expects a Long argument but never uses its value, and passes the accumulated
                    // pending amount to callback.
                    DeltaAccumulator accumulator = (DeltaAccumulator) this.first;
                    ContentSlot callback = (ContentSlot) this.second;
                    ((Long) value).getClass();
                    float pending = accumulator.pending;
                    // pending is zeroed before the callback runs, so amounts added during the
                    // callback are kept for the next call.
                    accumulator.pending = 0.0F;
                    callback.invoke(pending);
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable error)
        {
            // Checked exceptions, such as those from the cipher calls in case 14, leave invoke as
            // they are, not wrapped.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}

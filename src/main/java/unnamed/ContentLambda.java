/*
 * Emits one layout node inside a composable group. On first composition it builds a StateCallback
 * from the captured state and remembers it. It then attaches that callback to the modifier,
 * creates or reuses the node, and sets the node's policy, locals, key hash and modifier. Finally
 * it runs content and the renderer under the node, or skips the group when the composer allows.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements BiCallback
{
    public final UiModifier modifier;
    public final MutableValue state;
    public final ComposableBlock content;
    public final ContentRenderer renderer;
    public final Action action;

    public ContentLambda(UiModifier modifier, MutableValue state, ComposableBlock content, ContentRenderer renderer, Action action)
    {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.renderer = renderer;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second)
    {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // Bit 0 of changed, and whether the low two bits equal 2, let the composer decide whether
        // the body runs or the group is skipped.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2))
        {
            // The callback is built only while the slot still holds Slots.EMPTY, so every later
            // recomposition reuses the same instance.
            Object remembered = composer.rememberedValue();
            if (remembered == Slots.EMPTY)
            {
                remembered = new StateCallback(this.state, (byte) 9);
                composer.updateRememberedValue(remembered);
            }

            ContentSlot callback = (ContentSlot) remembered;
            UiModifier attached = ChannelFactory.attach(this.modifier, callback);
            LayoutPolicy policy = BoxPolicies.create(Alignments.defaultAlignment, true);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XORing its high and low halves.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, attached);
            UiNode.Companion.getClass();
            Producer factory = UiNodeSetters.factory;
            composer.startNode();
            // A node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting)
            {
                composer.createNode(factory);
            }
            else
            {
                composer.useNode();
            }

            ComposerUtils.applySetter(UiNodeSetters.setPolicy, composer, policy);
            ComposerUtils.applySetter(UiNodeSetters.setLocals, composer, locals);
            ComposerUtils.applyKeyHash(composer, hash, UiNodeSetters.setKeyHash);
            ComposerUtils.applyUpdate(composer, UiNodeSetters.onApply);
            ComposerUtils.applySetter(UiNodeSetters.setModifier, composer, materialized);
            // The setters run before content and renderer, so the node is configured before its
            // children are emitted.
            Integer zero = 0;
            this.content.invoke(composer, zero);
            this.renderer.render(this.action, composer, 6);
            composer.endNode(true);
        }
        else
        {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

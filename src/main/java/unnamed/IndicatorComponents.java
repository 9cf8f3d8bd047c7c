/*
 * Compose-style UI functions for an action button, a decorated panel and the box that panel uses.
 * Each function opens a restart group, folds per-parameter change bits into a flags int, skips its
 * body when the composer allows it and nothing changed, and otherwise emits layout nodes through
 * the shared node setters. At the end each registers a recompose block that re-runs it with the
 * original arguments. IndicatorPanel fills in omitted parameters and wraps its content before
 * passing it to SpinnerBox; ActionButton draws an optional icon and a text label colored by its
 * enabled state. The default colors are built once in the static initializer.
 */
package unnamed;

public abstract class IndicatorComponents {

    /**
     * Built once: the first constructor argument is the surface color, the next two are the
     * primary color, and the last two are the primary color at 0.38 alpha.
     */
    public static final IndicatorColors defaultColors;

    static {
        SpringSpec spring = SpringSpecs.defaultSpec;
        long primary;
        defaultColors = new IndicatorColors(
            Color.SURFACE,
            primary = Color.PRIMARY,
            primary,
            Color.withAlpha(primary, 0.38f),
            Color.withAlpha(primary, 0.38f)
        );
    }

    public static final void ActionButton(
            final String title,
            final boolean enabled,
            final IndicatorColors colors,
            final Modifier modifier,
            final IconContent iconContent,
            final ClickAction onClick,
            final DrawScope composer,
            final int changed
    ) {
        int changed1;
        composer.startRestartGroup(-2001167027);
        // Each parameter owns a three-bit slot in changed, starting at bit 1 (title 6, enabled 48,
        // colors 384, modifier 3072, iconContent 24576, onClick 196608). An empty slot is filled
        // by asking the composer: 4 shifted into the slot means changed, 2 means the same, so
        // enabled yields 32 or 16.
        if ((changed & 6) == 0) {
            changed1 = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= composer.changed(enabled) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            changed1 |= (composer.changed(colors) ? 256 : 128);
        }
        if ((changed & 3072) == 0) {
            changed1 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed1 |= (composer.changedInstance(iconContent) ? 16384 : 8192);
        }

        // onClick's slot is bits 16 to 18: 131072 (4 << 15) means changed and 65536 means the
        // same.
        int changed2 = (196608 & changed) == 0
                ? changed1 | (composer.changedInstance(onClick) ? 131072 : 65536)
                : changed1;
        // The mask keeps bit 0 and the low bit of every slot, and 74898 is that mask without bit
        // 0. The result is false only when every slot holds the "same" value 2 and bit 0 is clear;
        // any changed parameter (4 in its slot) makes the body run.
        boolean executable = (changed2 & 0x12493) != 74898;
        if (composer.shouldExecute(changed2 & 1, executable)) {
            Shape shape = IndicatorDefaults.shape;
            final float strokeWidth = IndicatorDefaults.strokeWidth;
            StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, new StrokeCap((byte) 0));

            // The remembered click block is rebuilt when onClick's slot is exactly 131072 or
            // enabled's slot is exactly 32, meaning either changed, or when nothing has been
            // remembered yet.
            int invalid = ((changed2 & 458752) == 131072 ? 1 : 0) | ((changed2 & 112) == 32 ? 1 : 0);
            Object clickBlock = composer.rememberedValue();
            if (invalid != 0 || clickBlock == Empties.EMPTY) {
                clickBlock = new ClickBlock(enabled, onClick, (byte) 0);
                composer.updateRememberedValue(clickBlock);
            }
            Modifier modifierClickable = ChannelFactory.clickable(
                    modifier,
                    enabled,
                    title,
                    null,
                    (ClickAction) clickBlock,
                    12
            );
            // The clickable modifier is made to fill the available size, given the fixed size
            // constraints, and padded by the stroke width.
            Modifier m = LayoutModifiers.padding(
                    modifierClickable.then(SizeModifiers.FILL)
                            .then(new SizeConstraints(
                                    112.0f,
                                    48.0f,
                                    280.0f,
                                    48.0f,
                                    true
                            )),
                    strokeWidth,
                    0.0f,
                    2
            );

            // The painter built from the stroke and shape is installed as this node's measure
            // policy below.
            Painter rememberPainter = PainterProvider.rememberPainter(
                    strokeStyle,
                    shape,
                    composer,
                    54
            );

            long keyHash = composer.compositeKey;
            // The 64-bit composite key is folded to an int by XORing its halves, so
            // 0x0000000100000002 gives 3.
            int keyHash2 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, m);
            ComposeNode.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            // On first composition a node is created with the factory; on recomposition the
            // existing node is reused. Both paths then write the measure policy, locals, key hash
            // and modifier in the same order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposerUtils.set(setMeasurePolicy, composer, rememberPainter);
            ComposerSetter setLocalMap = ComposeNodeSetters.SET_LOCAL_MAP;
            ComposerUtils.set(setLocalMap, composer, localMap);
            Integer keyHash3 = keyHash2;
            ComposerSetter block = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH;
            ComposerUtils.setInt(composer, keyHash3, block);
            ComposerAction function23 = ComposeNodeSetters.SET_UNIT;
            ComposerUtils.applyUnit(composer, function23);
            ComposerSetter modifierSetter = ComposeNodeSetters.SET_MODIFIER;
            ComposerUtils.set(modifierSetter, composer, modifierMaterialize);
            // The icon and no-icon branches use different group keys, so the composer treats them
            // as separate groups when iconContent switches between null and non-null.
            if (iconContent == null) {
                composer.startReplaceableGroup(-1597947094);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1597947093);
                // The icon sits in its own node, padded by spacing and measured with a top-start
                // box policy.
                float spacing = IndicatorDefaults.spacing;
                Modifier modifierPadding = SizeModifiers.padding(
                        ModifierCompanion.INSTANCE,
                        spacing,
                        0.0f,
                        spacing,
                        spacing,
                        2
                );
                MeasurePolicy measurePolicy = BoxUtils.measurePolicy(
                        Alignments.TOP_START,
                        false
                );
                long cn = composer.compositeKey;
                int hash4 = (int) (cn ^ cn >>> 32);
                CompositionLocalMap localMap2 = composer.getCompositionLocalMap();
                Modifier modifier2 = ModifierUtils.materialize(composer, modifierPadding);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposerUtils.set(setMeasurePolicy, composer, measurePolicy);
                ComposerUtils.set(setLocalMap, composer, localMap2);
                ComposerUtils.setInt(composer, hash4, block);
                ComposerUtils.applyUnit(composer, function23);
                ComposerUtils.set(modifierSetter, composer, modifier2);

                // Icon tint: primaryContent when enabled, secondaryContent when disabled.
                long cn2 = enabled ? colors.primaryContent : colors.secondaryContent;
                iconContent.invoke(new Color(cn2), composer, 0);
                // The first endGroup closes the icon's node and the second closes the replaceable
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // Label color: primaryColor when enabled, secondaryColor when disabled.
            long cn2 = enabled ? colors.primaryColor : colors.secondaryColor;
            byte fontStyle = IndicatorDefaults.fontStyle;
            long fontSize = IndicatorDefaults.fontSize;
            FontWeight fontWeight = IndicatorDefaults.fontWeight;
            final long letterSpacing = IndicatorDefaults.letterSpacing;
            final long lineHeight = IndicatorDefaults.lineHeight;
            TextStyle style = new TextStyle(
                    cn2,
                    fontSize,
                    fontWeight,
                    lineHeight,
                    fontStyle,
                    letterSpacing,
                    16613240
            );
            StrokeProperties properties = new StrokeProperties(1.0f, true);

            // changed2 & 0xe forwards the title's slot as the text's first slot; the other bits
            // are fixed for this call.
            ChannelFactory.text(
                    title,
                    properties,
                    style,
                    0,
                    false,
                    1,
                    0,
                    composer,
                    changed2 & 0xe | 0x180000,
                    952
            );
            // Closes the button's node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // No recompose block is stored when endRestartGroup returns null; otherwise the block
        // re-runs ActionButton with the caller's original changed bits.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonRecomposeBlock(
                    title,
                    enabled,
                    colors,
                    modifier,
                    iconContent,
                    onClick,
                    changed
            );
        }
    }

    /**
     * Bit 1 of defaultsFlags means modifier was omitted and bit 2 means colors was omitted;
     * omitted values are replaced by ModifierCompanion.INSTANCE and defaultColors.
     */
    public static final void IndicatorPanel(
            Modifier modifier,
            IndicatorColors colors,
            ContentSlot content,
            DrawScope composer,
            final int changed,
            final int defaultsFlags
    ) {
        composer.startRestartGroup(-625529233);
        int flags1 = defaultsFlags & 1;
        int i;
        // An omitted parameter gets 6 in its slot, so the composer is not asked about it.
        if (flags1 != 0) {
            i = changed | 6;
        } else {
            i = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        int flags2 = defaultsFlags & 2;
        // content's slot (bits 7 to 8) is always filled from the composer, whatever changed holds.
        int i2 = (flags2 != 0 ? i | 48 : i | (composer.changed(colors) ? 32 : 16))
                | (composer.changedInstance(content) ? 256 : 128);

        // 147 keeps bit 0 and the low bit of the three slots; the body is skipped only when all
        // three are 2 ("same") and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            if (flags1 != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }

            if (flags2 != 0) {
                colors = defaultColors;
            }
            // The flags are remapped for SpinnerBox: << 3 & 0x70 moves modifier's slot into
            // SpinnerBox's second slot, >> 3 & 0xe moves colors' slot into its first, and 0x180
            // fills the content slot so SpinnerBox does not ask the composer about the freshly
            // remembered block.
            SpinnerBox(
                    colors,
                    modifier,
                    BaselineProfileUtils.rememberCachedScope(-250345048, new IndicatorContentBlock(content, colors, (byte) 0), composer),
                    composer,
                    i2 << 3 & 0x70 | (i2 >> 3 & 0xe | 0x180)
            );
        } else {
            composer.skipToGroupEnd();
        }
        // The recompose block gets the resolved values together with the original flags, so a
        // re-run reapplies the same defaults.
        Modifier modifier2 = modifier;
        IndicatorColors colors2 = colors;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CircularRecomposeBlock(
                    modifier2,
                    colors2,
                    content,
                    changed,
                    defaultsFlags
            );
        }
    }

    public static final void SpinnerBox(
            final IndicatorColors colors,
            final Modifier modifier,
            final ContentBlock content,
            final DrawScope composer,
            final int changed
    ) {
        Modifier modifier1 = modifier;
        int changed1;
        composer.startRestartGroup(-527864079);
        // Slots as in ActionButton: colors 6, modifier 48, content 384.
        if ((changed & 6) == 0) {
            changed1 = (composer.changed(colors) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        if ((changed & 48) == 0) {
            changed1 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed1 |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(changed1 & 1, (changed1 & 147) != 146)) {
            Shape shape = IndicatorDefaults.shape;
            CornerShape cornerShape = CornerShapes.rounded(4.0f);
            boolean rounded;
            // A positive border width, here 3, adds a border with 4-unit rounded corners;
            // otherwise the modifier passes through unchanged.
            if (DpMath.compare(3.0f, 0.0f) > 0) {
                rounded = true;
            } else {
                rounded = false;
            }
            long colorBorder = Colors.UNSPECIFIED;

            Modifier modifier2 = DpMath.compare(3.0f, 0.0f) <= 0 && !rounded
                    ? modifier1
                    : modifier.then(new BorderModifier(
                            3.0f,
                            cornerShape,
                            rounded,
                            colorBorder,
                            colorBorder
                    ));
            // The background is drawn in a circle shape and clipped, then vertical padding of
            // IndicatorDefaults.padding is added.
            Modifier then = ModifierUtils.clip(
                    LayoutModifiers.background(
                            modifier2,
                            colors.background,
                            DensityConverter.CIRCLE_SHAPE
                    )
            );
            Modifier paddedModifier = LayoutModifiers.padding(
                    then,
                    0.0f,
                    IndicatorDefaults.padding,
                    1
            );

            Modifier modifierApplyLayoutHook = ModifierHelpers.applyLayoutHook(paddedModifier, ModifierHelpers.rememberLayoutHook(composer));

            // Moves content's slot from bits 7 to 9 up to bits 10 to 12; the shift by 6 below then
            // lands it in bits 4 to 6, the second slot of content.invoke.
            int shifted = changed1 << 3 & 0x1c00;
            BoxLayoutPolicy measurePolicyRememberBoxMeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignments.CENTER, composer, 0);
            long keyHash = composer.compositeKey;
            int i2 = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCompositionLocalMap();
            Modifier modifierMaterialize = ModifierUtils.materialize(composer, modifierApplyLayoutHook);
            ComposeNode.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(ComposeNodeSetters.SET_MEASURE_POLICY, composer, measurePolicyRememberBoxMeasurePolicy);
            ComposerUtils.set(ComposeNodeSetters.SET_LOCAL_MAP, composer, localMap);
            ComposerUtils.setInt(composer, i2, ComposeNodeSetters.SET_COMPOSITE_KEY_HASH);
            ComposerUtils.applyUnit(composer, ComposeNodeSetters.SET_UNIT);
            ComposerUtils.set(ComposeNodeSetters.SET_MODIFIER, composer, modifierMaterialize);
            // The first slot is set to 6 because the BoxScope argument is fixed, and the second
            // carries content's change state.
            Integer i3 = shifted >> 6 & 0x70 | 6;
            content.invoke(BoxScope.INSTANCE, composer, i3);
            // Closes the box node opened above after its content has been emitted.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block re-runs SpinnerBox with the caller's original changed value.
            endRestartGroup.block = new SpinnerBoxRecomposeBlock(
                    colors,
                    modifier,
                    content,
                    changed,
                    (byte) 3
            );
        }
    }
}

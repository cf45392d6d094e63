/*
 * Draws one row of a grouped settings list from a SubMainSettingItem. SubMainSettingItemUI
 * resolves defaults, picks a corner shape from the item's position in its group, and makes the
 * card clickable only when the item is activated. It then wraps everything in a bordered, lightly
 * elevated Surface. The Surface content, SubMainSettingItemContent, lays out a padded column:
 * first a row with an optional icon, the title, an optional switch and trailing content, then an
 * optional description and an optional coloured summary. A click passes the item's action to the
 * caller's callback through onSubMainSettingItemClick.
 */
package app.ui.settings;

import app.media3.ThrowNoWhenBranch;

import app.ui.commons.CommonsKt;

import app.ui.text.UiText;

import app.settings.ItemPosition;
import app.settings.SubMainSettingItem;
import app.settings.SummaryTextType;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ScaleKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Objects;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SubMainSettingItemUiKt {
    /**
     * Restart entry: reruns SubMainSettingItemUI with the captured arguments and default mask i2,
     * adding the force bit so the rerun is not skipped.
     */
    public static Unit SubMainSettingItemUI$lambda$0(Modifier modifier, SubMainSettingItem subMainSettingItem, TextStyle textStyle, Function2 function2, Function1 function1, int i, int i2, Composer composer, int i3) {
        SubMainSettingItemUI(modifier, subMainSettingItem, textStyle, function2, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * textStartPadding, spacing and iconSize come from SubMainSettingItemUI, so the description
     * and summary lines start where the title starts when an icon is shown.
     */
    public static Unit SubMainSettingItemContent(SubMainSettingItem subMainSettingItem, float textStartPadding, float spacing, TextStyle textStyle, Function2 function2, float iconSize, Composer composer, int i) {
        // Runs unless the low two bits of i equal 2, which means unchanged and not forced.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1009222603, i, -1, "com.example.nobluetick.settings.ui.childs.SubMainSettingItemUI.<anonymous> (SubMainSettingItemUI.kt:89)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width, with 24 dp horizontal and 16 dp vertical padding around
            // every line.
            Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), Dp.constructorImpl(24), Dp.constructorImpl(16));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeCompanion.getConstructor();
            // Both nodes here need an applier; invalidApplier is reached only when it is missing.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // The column node opens here and stays open until the final endNode. The row, the
            // description and the summary all become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            // setImpl writes each value to the node only when it differs from the last recorded
            // one, so steady recompositions leave the node untouched.
            Composer columnUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(columnUpdater, nodeCompanion.getApplyOnDeviceCompositeKeyHash());
            Updater.setImpl(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The row spans the width and centres its children vertically, so the icon, title,
            // switch and trailing content share one axis.
            Modifier rowModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowConstructor = nodeCompanion.getConstructor();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // The row node opens inside the column. The first endNode below closes it before the
            // description and summary are added, which places those lines under the row rather
            // than beside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowConstructor);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(composer);
            Updater.setImpl(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.initImpl(rowUpdater, nodeCompanion.getApplyOnDeviceCompositeKeyHash());
            Updater.setImpl(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each branch opens its own replace group with a distinct key, even when empty. This
            // lets the composer tell which branch ran and drop the other's state when the icon
            // appears or disappears.
            if (subMainSettingItem.getIconRes() == null) {
                composer.startReplaceGroup(-1811139479);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1811139478);
                // The icon is iconSize (24 dp), tinted with the theme's primary colour, and has no
                // content description.
                IconKt.Icon(PainterResources_androidKt.painterResource(subMainSettingItem.getIconRes(), composer, 0), null, SizeKt.size(companion, iconSize), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary(), composer, Painter.$stable | 0x1b0, 0);
                composer.endReplaceGroup();
            }
            CommonsKt.HorizontalSpaceWithModifierContent(null, spacing, composer, 48, 1);
            // The title is resolved in order: titleRes formatted with the string from titleArgRes,
            // titleRes alone, titleText, and finally an empty string. Example: titleRes set and
            // titleArgRes null takes the plain resource branch.
            Integer titleRes = subMainSettingItem.getTitleRes();
            // Shared fallback for the summary further down; it stays empty when neither summaryRes
            // nor the item's summary gives text.
            String summaryText = "";
            String title;
            if (titleRes != null) {
                composer.startReplaceGroup(-1810697356);
                if (subMainSettingItem.getTitleArgRes() != null) {
                    composer.startReplaceGroup(-1810644315);
                    title = StringResources_androidKt.stringResource(subMainSettingItem.getTitleRes(), new Object[]{StringResources_androidKt.stringResource(subMainSettingItem.getTitleArgRes(), composer, 0)}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1810418387);
                    title = StringResources_androidKt.stringResource(subMainSettingItem.getTitleRes(), composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1810277461);
                UiText titleText = subMainSettingItem.getTitleText();
                if (titleText == null) {
                    composer.startReplaceGroup(-1810266116);
                    composer.endReplaceGroup();
                    title = null;
                } else {
                    composer.startReplaceGroup(-1998058331);
                    title = titleText.asString(composer, 0);
                    composer.endReplaceGroup();
                }
                if (title == null) {
                    title = "";
                }
                composer.endReplaceGroup();
            }
            // Weight 1 makes the title take all the width left after the icon, spacer, switch and
            // trailing content.
            TextKt.Text(title, RowScope.weight$default(rowScope, companion, 1.0f, false, 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 131068);
            // The switch appears only when getSwitchChecked is non-null. Its change callback is
            // null, so it only displays the value, and it is enabled only while the item is
            // activated. Scale 0.75 shrinks it to fit the row.
            if (subMainSettingItem.getSwitchChecked() != null) {
                composer.startReplaceGroup(-1810066413);
                SwitchKt.Switch(subMainSettingItem.getSwitchChecked(), null, ScaleKt.scale(companion, 0.75f), null, subMainSettingItem.isActivated(), null, null, composer, 432, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1809801177);
                composer.endReplaceGroup();
            }
            // Trailing content from the caller, or the default from SubMainSettingItemComposables,
            // is drawn last in the row.
            function2.invoke(composer, 0);
            // Closes the row node; the column stays open for the lines below.
            composer.endNode();
            // The description block appears only when hasDescription is true, after a 4 dp gap.
            if (subMainSettingItem.hasDescription()) {
                composer.startReplaceGroup(249492808);
                CommonsKt.VerticalSpaceWithModifierContent(null, Dp.constructorImpl(4), composer, 48, 1);
                String description;
                // descriptionRes takes precedence over descriptionText; if both give null, the
                // text becomes an empty string.
                if (subMainSettingItem.getDescriptionRes() == null) {
                    composer.startReplaceGroup(249616993);
                    composer.endReplaceGroup();
                    description = null;
                } else {
                    composer.startReplaceGroup(249616994);
                    description = StringResources_androidKt.stringResource(subMainSettingItem.getDescriptionRes(), composer, 0);
                    composer.endReplaceGroup();
                }
                // Falls back to the item's text when no description resource is set.
                if (description == null) {
                    composer.startReplaceGroup(249729369);
                    UiText descriptionText = subMainSettingItem.getDescriptionText();
                    if (descriptionText == null) {
                        composer.startReplaceGroup(249729368);
                        composer.endReplaceGroup();
                        description = null;
                    } else {
                        composer.startReplaceGroup(-1100322871);
                        description = descriptionText.asString(composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // The resource branch opens an empty group so that the shared endReplaceGroup
                    // below has a group to close in either case.
                    composer.startReplaceGroup(-1100327025);
                }
                composer.endReplaceGroup();
                String descriptionValue = description == null ? "" : description;
                TextStyle descriptionStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium();
                // The description is dimmed to 70% alpha, set in bodyMedium, and indented by
                // textStartPadding (40 dp) so it lines up with the title.
                TextKt.Text(descriptionValue, PaddingKt.padding$default(AlphaKt.alpha(companion, 0.7f), textStartPadding, 0.0f, 2, null), 0L, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 48, 0, 131068);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(249980035);
                composer.endReplaceGroup();
            }
            // The summary block appears only when hasSummary is true, after a 2 dp gap.
            if (subMainSettingItem.hasSummary()) {
                composer.startReplaceGroup(250038625);
                CommonsKt.VerticalSpaceWithModifierContent(null, Dp.constructorImpl(2), composer, 48, 1);
                Number summaryRes = subMainSettingItem.getSummaryRes();
                String summary;
                if (summaryRes == null) {
                    composer.startReplaceGroup(250133143);
                    composer.endReplaceGroup();
                    summary = null;
                } else {
                    composer.startReplaceGroup(250133144);
                    summary = StringResources_androidKt.stringResource(summaryRes.intValue(), composer, 0);
                    composer.endReplaceGroup();
                }
                // Text comes from summaryRes first, then getSummary; the assignment inside the
                // condition runs only when the resource gave nothing. If both are null,
                // summaryText keeps its empty default.
                if (summary != null || (summary = subMainSettingItem.getSummary()) != null) {
                    summaryText = summary;
                }
                MaterialTheme theme = MaterialTheme.INSTANCE;
                int stable = MaterialTheme.$stable;
                TextStyle summaryStyle = theme.getTypography(composer, stable).getBodySmall();
                Modifier summaryModifier = PaddingKt.padding$default(companion, textStartPadding, 0.0f, 2, null);
                // Colour follows the summary type: Positive uses primary and Negative uses error.
                // Any other value, null included, stays unspecified, so the colour from the style
                // or the surrounding content applies.
                SummaryTextType summaryType = subMainSettingItem.getSummaryType();
                long summaryColor;
                if (summaryType == SummaryTextType.Positive) {
                    composer.startReplaceGroup(-1100296954);
                    summaryColor = theme.getColorScheme(composer, stable).getPrimary();
                    composer.endReplaceGroup();
                } else if (summaryType == SummaryTextType.Negative) {
                    composer.startReplaceGroup(-1100294204);
                    summaryColor = theme.getColorScheme(composer, stable).getError();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1100292790);
                    composer.endReplaceGroup();
                    summaryColor = Color.Companion.getUnspecified();
                }
                // The summary is bold bodySmall, indented like the description.
                TextKt.Text(summaryText, summaryModifier, summaryColor, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer,
                        1572912, 0, 131000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(250778595);
                composer.endReplaceGroup();
            }
            // Closes the column node opened at the top of this body; it must come after the row's
            // endNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * i holds per-parameter change flags in 3-bit slots after the force bit. i2 marks parameters
     * left at their defaults: 1 for modifier, 4 for textStyle, 8 for trailing content. The item
     * and the click callback have no default.
     */
    public static final void SubMainSettingItemUI(Modifier modifier, SubMainSettingItem subMainSettingItem, TextStyle textStyle, Function2 function2, Function1 function1, Composer composer, int i, int i2) {
        int dirty = i;
        Composer restartGroup = composer.startRestartGroup(1350106074);
        int modifierDefault = i2 & 1;
        Modifier modifier2;
        // A defaulted modifier is marked with 6 without asking the composer, since its value is
        // the constant Modifier.
        if (modifierDefault != 0) {
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i & 48) == 0) {
            dirty |= restartGroup.changed(subMainSettingItem) ? 32 : 16;
        }
        TextStyle textStyle2;
        // textStyle gets 256 when changed and 128 otherwise; a defaulted style is marked 128 and
        // resolved from the theme further down.
        if ((i & 384) == 0) {
            int styleFlag;
            if ((i2 & 4) == 0) {
                textStyle2 = textStyle;
                if (restartGroup.changed(textStyle)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                textStyle2 = textStyle;
                styleFlag = 128;
            }
            dirty |= styleFlag;
        } else {
            textStyle2 = textStyle;
        }
        int contentDefault = i2 & 8;
        Function2 function22;
        // For trailing content, a defaulted value is marked 3072; otherwise it gets 2048 for a new
        // instance and 1024 for the same one.
        if (contentDefault != 0) {
            dirty |= 3072;
            function22 = function2;
        } else if ((i & 3072) == 0) {
            function22 = function2;
            dirty |= restartGroup.changedInstance(function2) ? 2048 : 1024;
        } else {
            function22 = function2;
        }
        // The click callback is compared by instance: 16384 for new, 8192 for same.
        if ((i & 24576) == 0) {
            dirty |= restartGroup.changedInstance(function1) ? 16384 : 8192;
        }
        // 9363 keeps the force bit plus the low "same" bit of each of the five slots, and the body
        // is skipped only when the result equals 9362. Example: five unchanged parameters give
        // 2+16+128+1024+8192 = 9362, so the previous output is reused. A changed item sets 32
        // instead of 16, so the body runs.
        if (restartGroup.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            restartGroup.startDefaults();
            // Defaults are computed between startDefaults and endDefaults. On a forced rerun with
            // valid defaults, the stored values are kept and this group is skipped. When the style
            // was defaulted, -897 clears its flag bits (896) because the caller did not supply it.
            if ((i & 1) != 0 && !restartGroup.getDefaultsInvalid()) {
                restartGroup.skipToGroupEnd();
                dirty = (i2 & 4) != 0 ? dirty & -897 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    // The default text style is the theme's bodyLarge.
                    textStyle2 = MaterialTheme.INSTANCE.getTypography(restartGroup, MaterialTheme.$stable).getBodyLarge();
                    dirty &= -897;
                }
                if (contentDefault != 0) {
                    function22 = SubMainSettingItemComposables.INSTANCE.getDefaultTrailingContent();
                }
            }
            restartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1350106074, dirty, -1, "com.example.nobluetick.settings.ui.childs.SubMainSettingItemUI (SubMainSettingItemUI.kt:44)");
            }
            // Fixed metrics: a 24 dp icon, 16 dp for both spacing and corner radius, and a 40 dp
            // text indent (24 + 16).
            float iconSize = Dp.constructorImpl(24);
            float cornerSize = 16;
            float spacing = Dp.constructorImpl(cornerSize);
            float textStartPadding = Dp.constructorImpl(iconSize + spacing);
            // The shape is remembered under the position's ordinal, so it is rebuilt only when the
            // item moves between positions, not on every recomposition.
            boolean positionChanged = restartGroup.changed(subMainSettingItem.getItemPositionInList().ordinal());
            Object remembered = restartGroup.rememberedValue();
            if (positionChanged || remembered == Composer.Companion.getEmpty()) {
                // Only the outer corners of the group are rounded.
                ItemPosition position = subMainSettingItem.getItemPositionInList();
                // Example: Top gives 16 dp top-start and top-end corners with square bottom
                // corners; Bottom mirrors that; Middle uses 0 dp everywhere. Any other value goes
                // to ThrowNoWhenBranch.raise.
                switch (position) {
                    case Top:
                        {
                            float topStart = Dp.constructorImpl(cornerSize);
                            float topEnd = Dp.constructorImpl(cornerSize);
                            float none = 0;
                            remembered = RoundedCornerShapeKt.RoundedCornerShape(topStart, topEnd, Dp.constructorImpl(none), Dp.constructorImpl(none));
                            break;
                        }
                    case Bottom:
                        {
                            float none = 0;
                            remembered = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(none), Dp.constructorImpl(none), Dp.constructorImpl(cornerSize), Dp.constructorImpl(cornerSize));
                            break;
                        }
                    case Middle:
                        remembered = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructorImpl(0));
                        break;
                    default:
                        ThrowNoWhenBranch.raise();
                        return;
                }
                restartGroup.updateRememberedValue(remembered);
            }
            RoundedCornerShape shape = (RoundedCornerShape) remembered;
            Modifier clickModifier;
            // Only activated items get a click handler. Inactive ones keep a plain Modifier, so
            // tapping them triggers nothing.
            if (subMainSettingItem.isActivated()) {
                restartGroup.startReplaceGroup(-1357704344);
                Modifier.Companion companion = Modifier.Companion;
                // The click lambda captures both the callback and the item. It is rebuilt when the
                // callback's slot reads 16384 (a new instance) or the item's slot reads 32
                // (changed).
                int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
                Object onClick = restartGroup.rememberedValue();
                if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                    onClick = (Function0<Unit>) () -> onSubMainSettingItemClick(function1, subMainSettingItem);
                    restartGroup.updateRememberedValue(onClick);
                }
                // Only onClick is supplied; the other clickable settings fall back to their
                // defaults.
                clickModifier = ClickableKt.clickable$default(companion, false, null, null, null, (Function0) onClick, 15, null);
                restartGroup.endReplaceGroup();
            } else {
                restartGroup.startReplaceGroup(-1357574144);
                restartGroup.endReplaceGroup();
                clickModifier = Modifier.Companion;
            }
            // The caller's modifier is applied before the click handler, so its size and padding
            // set the clickable area.
            Modifier surfaceModifier = modifier2.then(clickModifier);
            float elevation = 1;
            float shadowElevation = Dp.constructorImpl(elevation);
            float tonalElevation = Dp.constructorImpl(elevation);
            // The border is a hairline in onSurface at half alpha.
            BorderStroke border = BorderStrokeKt.BorderStroke(Dp.Companion.getHairline(), Color.copy$default(MaterialTheme.INSTANCE.getColorScheme(restartGroup, MaterialTheme.$stable).getOnSurface(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null));
            TextStyle textStyle3 = textStyle2;
            Function2 function23 = function22;
            // Default mask 12 leaves colour and content colour to the Surface defaults. Shape, 1
            // dp tonal and shadow elevation, the border and the content lambda are supplied. The
            // lambda is keyed with the number SubMainSettingItemContent traces under.
            SurfaceKt.Surface(surfaceModifier, shape, 0L, 0L, tonalElevation, shadowElevation, border,
                    ComposableLambdaKt.rememberComposableLambda(-1009222603, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> SubMainSettingItemContent(subMainSettingItem, textStartPadding, spacing, textStyle3, function23, iconSize, innerComposer,
                    innerChanged), restartGroup, 54), restartGroup, 12804096, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // Recomposition re-enters through SubMainSettingItemUI$lambda$0 with the resolved
        // modifier, style and trailing content, and with the original flags and default mask.
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            TextStyle textStyle3 = textStyle2;
            Function2 function23 = function22;
            scope.updateScope((Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> SubMainSettingItemUI$lambda$0(modifier3, subMainSettingItem, textStyle3, function23, function1, i, i2,
                    innerComposer, innerChanged));
        }
    }

    /**
     * Forwards the item's action to the caller's callback; the click does nothing else.
     */
    public static final Unit onSubMainSettingItemClick(Function1 function1, SubMainSettingItem subMainSettingItem) {
        function1.invoke(subMainSettingItem.getAction());
        return Unit.INSTANCE;
    }
}

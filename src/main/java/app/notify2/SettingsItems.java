/*
 * Builds the flat list a settings screen renders: three sections, each a title row followed by
 * actionable rows that either navigate to a destination or fire a SettingsAction. The three
 * boolean inputs set one badge, one boolean passed to a row, and whether one extra row appears;
 * every other row is fixed. In each section the first row is Top, the last is Bottom and any
 * others take the default position, so a renderer can group rows by these markers.
 */
package app.notify2;

import app.navigation.AppDestination;
import app.resources.DrawableRes;
import app.resources.ResolvableText;
import app.resources.StringRes;
import app.settings.ItemPosition;
import app.settings.SettingAction;
import app.settings.ItemBadge;
import app.settings.SettingItem;
import app.settings.SettingsAction;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsItems {
    /**
     * Returns 13 items when shouldShowDeleteAccount is true and 12 when it is false; the result is
     * whatever CollectionsKt.build returns for the builder.
     */
    public final List<SettingItem> buildSettingsItems(boolean dataPolicyAccepted, boolean notificationAccessGiven, boolean shouldShowDeleteAccount) {
        List<SettingItem> settingsItems;
        List<SettingItem> items = CollectionsKt.createListBuilder();
        items.add(new SettingItem.TitleItem(new ResolvableText.ConstantPayload(StringRes.generalSectionTitle)));
        // Top marks the first row of the general group. Rows in the middle take the default
        // position and the last row passes Bottom.
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.notificationAccessTitle), new ResolvableText.ConstantPayload(StringRes.notificationAccessSummary), DrawableRes.notificationAccessIcon, new SettingAction.NavigationAction(AppDestination.NotificationAccessSettings.INSTANCE), null, null, ItemPosition.Top));
        // The badge on this row follows notificationAccessGiven: CheckMark when true, RedDot when
        // false.
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.requiredPermissionsTitle), new ResolvableText.ConstantPayload(StringRes.requiredPermissionsSummary), DrawableRes.permissionsIcon, new SettingAction.NavigationAction(AppDestination.RequiredPermissions.INSTANCE), null, notificationAccessGiven ? ItemBadge.CheckMark : ItemBadge.RedDot, ItemPosition.Companion.defaultPosition()));
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.displaySettingsTitle), new ResolvableText.ConstantPayload(StringRes.displaySettingsSummary), DrawableRes.displaySettingsIcon, new SettingAction.NavigationAction(AppDestination.DisplaySettings.INSTANCE), null, null, ItemPosition.Companion.defaultPosition()));
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.chatAppSettingsTitle), new ResolvableText.ConstantPayload(StringRes.chatAppSettingsSummary), DrawableRes.chatAppSettingsIcon, new SettingAction.NavigationAction(AppDestination.ChatAppSettings.INSTANCE), null, null, ItemPosition.Companion.defaultPosition()));
        // Passes a null summary, so this row has only a title; the privacy policy, report issue
        // and contact rows do the same.
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.miscSettingsTitle), null, DrawableRes.miscSettingsIcon, new SettingAction.NavigationAction(AppDestination.MiscSettingsNavigation.INSTANCE), null, null, ItemPosition.Bottom));
        items.add(new SettingItem.TitleItem(new ResolvableText.ConstantPayload(StringRes.privacySectionTitle)));
        ResolvableText.ConstantPayload dataPolicyTitle = new ResolvableText.ConstantPayload(StringRes.dataPolicyTitle);
        ResolvableText.ConstantPayload dataPolicySummary = new ResolvableText.ConstantPayload(StringRes.dataPolicySummary);
        int dataPolicyIcon = DrawableRes.dataPolicyIcon;
        // This is the only row given a non-null fifth argument, the boxed dataPolicyAccepted, and
        // it opens the privacy group as Top.
        items.add(new SettingItem.ActionableItem(dataPolicyTitle, dataPolicySummary, dataPolicyIcon, new SettingAction.ClickAction(SettingsAction.ToggleDataPolicy), Boolean.valueOf(dataPolicyAccepted), null, ItemPosition.Top));
        // When present, the revoke-consent row sits between the Top and Bottom rows, so the
        // privacy group has two or three rows and keeps both ends either way.
        if (shouldShowDeleteAccount) {
            items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.revokeConsentTitle), new ResolvableText.ConstantPayload(StringRes.revokeConsentSummary), DrawableRes.revokeConsentIcon, new SettingAction.ClickAction(SettingsAction.RevokeConsent), null, null, ItemPosition.Companion.defaultPosition()));
        }
        // Uses the same icon as the required-permissions row.
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.privacyPolicyTitle), null, DrawableRes.permissionsIcon, new SettingAction.ClickAction(SettingsAction.OpenPrivacyPolicy), null, null, ItemPosition.Bottom));
        items.add(new SettingItem.TitleItem(new ResolvableText.ConstantPayload(StringRes.supportSectionTitle)));
        // The support group has just two rows, so it has only a Top and a Bottom row and no
        // default-position row.
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.reportIssueTitle), null, DrawableRes.reportIssueIcon, new SettingAction.NavigationAction(AppDestination.ReportIssueScreen.INSTANCE), null, null, ItemPosition.Top));
        items.add(new SettingItem.ActionableItem(new ResolvableText.ConstantPayload(StringRes.contactUsTitle), null, DrawableRes.contactUsIcon, new SettingAction.ClickAction(SettingsAction.ContactUs), null, null, ItemPosition.Bottom));
        settingsItems = CollectionsKt.build(items);
        return settingsItems;
    }
}

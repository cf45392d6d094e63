/*
 * Builds the fixed three-row permission list for onboarding, one row each for NLS, battery
 * optimization and post-notification access. Each row carries two text payloads, its current
 * granted flag, its permission type and its place in the group.
 */
package app.onboarding2;

import app.resources.ResolvableText;
import app.resources.StringRes;
import app.settings.ItemPosition;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PermissionItemsBuilder {

    public final List<PermissionPageItem> buildPermissionItems(boolean isNlsEnabled, boolean isBatteryExempted, boolean isPostNotificationAllowed) {
        // ItemPosition is set by hand for each row, so adding, removing or reordering rows means
        // reassigning Top, Middle and Bottom to match.
        return CollectionsKt.listOf(
                new PermissionPageItem(new ResolvableText.ConstantPayload(StringRes.stringUpperN2),
                        new ResolvableText.ConstantPayload(StringRes.stringUpperM2),
                        isNlsEnabled, PermissionType.NLS, ItemPosition.Top),
                new PermissionPageItem(new ResolvableText.ConstantPayload(StringRes.stringUpperP),
                        new ResolvableText.ConstantPayload(StringRes.stringUpperO),
                        isBatteryExempted, PermissionType.BatteryOptimization, ItemPosition.Middle),
                new PermissionPageItem(new ResolvableText.ConstantPayload(StringRes.stringLowerR3),
                        new ResolvableText.ConstantPayload(StringRes.stringLowerQ3),
                        isPostNotificationAllowed, PermissionType.PostNotification, ItemPosition.Bottom)
        );
    }

}

/*
 * Assembles the navigation drawer's entry list from four flags. Optional entries come first, then
 * the fixed notifications switch and settings link, then two titled sections whose entries carry
 * an indent of 16. Each entry pairs a text payload and icon with either a navigation destination
 * or a click action type.
 */
package app.settings2;

import app.navdrawer.DrawerAction;
import app.navdrawer.NavDrawerActionType;
import app.navdrawer.NavDrawerItemTitle;
import app.navdrawer.NavDrawerItemTwo;
import app.navdrawer.SwitchStatus;
import app.navigation.AppDestination;
import app.resources.DrawableRes;
import app.resources.ResolvableText;
import app.resources.StringRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsItemsBuilder {

    /**
     * isChatHeadsRunning is read only when isChatHeadsAvailable is true. With isChatHeadsPro false
     * and chat heads available the list has 11 entries; with pro true and chat heads unavailable
     * it has 9.
     */
    public final List buildSettingsItems(boolean isChatHeadsAvailable, boolean isChatHeadsPro, boolean isChatHeadsRunning, boolean isNotificationsAccessEnabled) {
        List arrayList = CollectionsKt.createListBuilder();
        // Pro users get no subscription entry, and for everyone else it comes first in the list.
        if (!isChatHeadsPro) {
            ResolvableText.ConstantPayload constantPayload = new ResolvableText.ConstantPayload(StringRes.stringLowerE5);
            DrawerAction.NavigationAction navigationAction = new DrawerAction.NavigationAction(AppDestination.SubscriptionScreen.INSTANCE);
            int subscriptionIcon = DrawableRes.drawableLowerX1;
            // Entries without a switch pass SwitchStatus.Default; section children are indented
            // by 16.
            arrayList.add(new NavDrawerItemTwo(constantPayload, subscriptionIcon, navigationAction, SwitchStatus.Default.INSTANCE, 0));
        }
        if (isChatHeadsAvailable) {
            ResolvableText.ConstantPayload constantPayload2 = new ResolvableText.ConstantPayload(StringRes.stringLowerO4);
            DrawerAction.ClickAction clickAction = new DrawerAction.ClickAction(NavDrawerActionType.ToggleChatHead);
            // The switch shows whether chat heads are running, and a click sends ToggleChatHead
            // instead of navigating.
            SwitchStatus.Checked status = new SwitchStatus.Checked(isChatHeadsRunning);
            int chatHeadIcon = DrawableRes.drawableLowerN;
            arrayList.add(new NavDrawerItemTwo(constantPayload2, chatHeadIcon, clickAction, status, 0));
        }
        ResolvableText.ConstantPayload constantPayload3 = new ResolvableText.ConstantPayload(StringRes.stringUpperR2);
        DrawerAction.ClickAction clickAction2 = new DrawerAction.ClickAction(NavDrawerActionType.ToggleNotifications);
        // The notifications switch is always present, and its state comes from
        // isNotificationsAccessEnabled.
        SwitchStatus.Checked checked = new SwitchStatus.Checked(isNotificationsAccessEnabled);
        int notificationsIcon = DrawableRes.drawableLowerV0;
        arrayList.add(new NavDrawerItemTwo(constantPayload3, notificationsIcon, clickAction2, checked, 0));
        arrayList.add(new NavDrawerItemTwo(new ResolvableText.ConstantPayload(StringRes.stringLowerS4), DrawableRes.drawableUpperX0, new DrawerAction.NavigationAction(AppDestination.Settings2.INSTANCE), SwitchStatus.Default.INSTANCE, 0));
        // A title row carries text only; the indent-16 entries that follow it form its section.
        arrayList.add(new NavDrawerItemTitle(new ResolvableText.ConstantPayload(StringRes.stringLowerU5)));
        arrayList.add(new NavDrawerItemTwo(new ResolvableText.ConstantPayload(StringRes.stringLowerW5), DrawableRes.drawableLowerM0, new DrawerAction.NavigationAction(AppDestination.FentaLor.INSTANCE), SwitchStatus.Default.INSTANCE, 16));
        arrayList.add(new NavDrawerItemTwo(new ResolvableText.ConstantPayload(StringRes.stringLowerY5), DrawableRes.drawableUpperN1, new DrawerAction.NavigationAction(AppDestination.WhatsAppStatuses.INSTANCE), SwitchStatus.Default.INSTANCE, 16));
        // The second section holds share, rate and the about dialog, all indented under this
        // title.
        arrayList.add(new NavDrawerItemTitle(new ResolvableText.ConstantPayload(StringRes.stringUpperD1)));
        ResolvableText.ConstantPayload constantPayload4 = new ResolvableText.ConstantPayload(StringRes.stringLowerV4);
        DrawerAction.ClickAction clickAction3 = new DrawerAction.ClickAction(NavDrawerActionType.Share);
        int shareIcon = DrawableRes.drawableUpperY0;
        arrayList.add(new NavDrawerItemTwo(constantPayload4, shareIcon, clickAction3, SwitchStatus.Default.INSTANCE, 16));
        ResolvableText.ConstantPayload constantPayload5 = new ResolvableText.ConstantPayload(StringRes.stringUpperB3);
        DrawerAction.ClickAction clickAction4 = new DrawerAction.ClickAction(NavDrawerActionType.Rate);
        int rateIcon = DrawableRes.drawableUpperM0;
        arrayList.add(new NavDrawerItemTwo(constantPayload5, rateIcon, clickAction4, SwitchStatus.Default.INSTANCE, 16));
        arrayList.add(new NavDrawerItemTwo(new ResolvableText.ConstantPayload(StringRes.stringLowerB), DrawableRes.drawableUpperW, new DrawerAction.NavigationAction(AppDestination.AboutDialog.INSTANCE), SwitchStatus.Default.INSTANCE, 16));
        // build seals the list, so adding to it afterwards throws.
        return CollectionsKt.build(arrayList);
    }

}

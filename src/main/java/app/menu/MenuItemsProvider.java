/*
 * Builds the ordered list of onboarding pages: three text pages, each a title string resource, a
 * list of line string resources and a style resource, then a selection screen, and a permissions
 * screen only when isUserAlreadyRatedApp is false.
 */
package app.menu;

import app.onboarding2.OnBoardingPage;

import app.resources.StringRes;
import app.resources.StyleRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MenuItemsProvider {

    public final List<OnBoardingPage> createItems(boolean isUserAlreadyRatedApp) {
        List arrayListBuilder = CollectionsKt.createListBuilder();
        int firstItem = StringRes.onboardingFirstTitle;
        List listOf = CollectionsKt.listOf(Integer.valueOf(StringRes.onboardingFirstLineOne), Integer.valueOf(StringRes.onboardingFirstLineTwo));
        int firstStyle = StyleRes.onboardingFirstStyle;
        arrayListBuilder.add(new OnBoardingPage.OnBoardingItem(firstItem, listOf, firstStyle));
        int numberActionsItem = StringRes.onboardingSecondTitle;
        // The second page carries four lines, against two on the first and one on the third; each
        // line is an Integer resource id.
        List listOf2 = CollectionsKt.listOf(Integer.valueOf(StringRes.onboardingSecondLineOne), Integer.valueOf(StringRes.onboardingSecondLineTwo), Integer.valueOf(StringRes.onboardingSecondLineThree), Integer.valueOf(StringRes.onboardingSecondLineFour));
        int numberActionsStyle = StyleRes.onboardingSecondStyle;
        arrayListBuilder.add(new OnBoardingPage.OnBoardingItem(numberActionsItem, listOf2, numberActionsStyle));
        int swipesItem = StringRes.onboardingThirdTitle;
        List listOf3 = CollectionsKt.listOf(Integer.valueOf(StringRes.onboardingThirdLine));
        int swipesStyle = StyleRes.onboardingThirdStyle;
        arrayListBuilder.add(new OnBoardingPage.OnBoardingItem(swipesItem, listOf3, swipesStyle));
        arrayListBuilder.add(OnBoardingPage.OnBoardingSelectScreen.INSTANCE);
        // With isUserAlreadyRatedApp false the list has five pages ending in the permissions
        // screen; with true it has four and ends at the select screen, so the page count depends
        // on this flag.
        if (!isUserAlreadyRatedApp) {
            arrayListBuilder.add(OnBoardingPage.OnBoardingPermissionsScreen.INSTANCE);
        }
        return CollectionsKt.build(arrayListBuilder);
    }
}

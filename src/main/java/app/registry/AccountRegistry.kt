/*
 * Holds a fixed list of sample UserProfile providers and looks one up by user name and a set of
 * entries. Both lists are built lazily on first access, and extraProviders maps each provider to
 * its theme, so reading it first forces providers to be built. Lookups compare sorted lists, so
 * the order of the input set does not matter, but the entries must match exactly.
 */
package app.registry

import app.chat.sample.GreySampleUser
import app.chat.sample.MagentaAccountSample
import app.chat.sample.MagentaSampleUser
import app.chat.sample.PurpleSampleUser
import app.chat.sample.RoseAccountSample
import app.chat.sample.SampleUserProfile
import app.chat.sample.TealAccountSample
import app.theme.colors.SchemeSource
import app.theme.colors.UserProfile
import app.theme4.UserRequestedTheme

object AccountRegistry {
    /**
     * With lazy, listProviders runs once, on first access, and every later read shares that same
     * list.
     */
    val providers: List<UserProfile> by lazy { listProviders() }
    val extraProviders: List<UserRequestedTheme> by lazy { listUserNames() }

    // Returns list of UserProfile implementations (concrete providers)
    fun listProviders(): List<UserProfile> {
        val list = listOf(
            SampleUserProfile.instance,
            TealAccountSample,
            MagentaAccountSample,
            MagentaSampleUser.instance,
            PurpleSampleUser.instance,
            RoseAccountSample,
            GreySampleUser.instance
        )
        return list
    }

    fun listUserNames(): List<UserRequestedTheme> {
        return providers.map {
            it.getTheme()
        }
    }

    /**
     * Provider entries go through toSet before sorting, so duplicates on the provider side do not
     * block a match; for example, entries [b, a, a] match {a, b}. The first provider whose entries
     * and user name both match is returned.
     */
    fun findAccount(userName: String, selectedEntries: Set<String>): SchemeSource? {
        return providers.find {
            it.getEntries().toSet().sortedWith(FirstStringComparator()) == selectedEntries.sortedWith(SecondStringComparator()) && it.getUserName() == userName
        }
    }

    /**
     * All four comparator classes use natural String ordering, so both sides of each comparison
     * sort the same way.
     */
    private class FirstStringComparator : Comparator<String?> {
        override fun compare(o: String?, o1: String?): Int {
            return compareValues(o, o1)
        }
    }

    private class SecondStringComparator : Comparator<String?> {
        override fun compare(o: String?, o1: String?): Int {
            return compareValues(o, o1)
        }
    }

    fun getExtraProviderList(): List<UserRequestedTheme> {
        return extraProviders
    }

    /**
     * Unlike findAccount, userName may be null here, and then it matches only a theme whose
     * userName is also null. The search runs over the cached extraProviders.
     */
    fun findExtraProvider(
        userName: String?,
        selectedEntries: Set<String>
    ): UserRequestedTheme? {
        return getExtraProviderList().find {
            it.userName == userName && it.fourColorsList.toSet().sortedWith(ThirdStringComparator()) == selectedEntries.sortedWith(
                FourthStringComparator()
            )
        }
    }

    private class ThirdStringComparator : Comparator<String?> {
        override fun compare(p0: String?, p1: String?): Int {
            return compareValues(p0, p1)

        }

    }

    private class FourthStringComparator : Comparator<String?> {
        override fun compare(p0: String?, p1: String?): Int {
            return compareValues(p0, p1)

        }

    }
}

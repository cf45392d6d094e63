/*
 * Drives the media screen and the voice-note list under Robolectric, with the app's Koin graph
 * behind them. startApp has to run before any content is set. It resumes the Compose dispatcher,
 * restarts Koin with the app's modules plus a no-ads StatusActions and a FeedbackMailer, and
 * stores the built activity in the field that nodes() filters windows by. The tests then read
 * texts from the semantics nodes of every window of that activity, stepping the main looper
 * through awaitTexts, and tap through click. tearDown stops Koin and deletes every FirebaseApp, so
 * the next test starts from neither.
 */
package app.fentalor

import app.settings3.noAds
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.navigation.NavHostController
import androidx.test.core.app.ApplicationProvider
import app.data.StatusActions
import app.feedback.FeedbackMailer
import app.media5.TimeUtilsKt
import app.media6.IntentFactory
import app.media7.FakeMediaStore
import app.media7.restartKoin
import app.nav.LocalNavController
import app.notify.startFirebase
import app.permission2.PermissionStateRepository
import app.ui.dialogs2.clickablesWith
import app.ui.dialogs2.click
import app.ui.dialogs2.semanticsNodes
import app.ui.dialogs2.texts
import app.ui.resumeComposeDispatcher
import app.voicenote.ui.VoiceNoteListUi
import di.featuresModule
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import java.time.Duration
import app.di2.AppModule3.module as appModule3
import app.di2.ServicesModule.module as servicesModule

/** The media screen as the app's Koin modules build it: the chat app's images, and the voice notes of a picked folder. */
@RunWith(RobolectricTestRunner::class)
class FentaLorScreenTest {
    /**
     * The Robolectric application; the fake providers, permission grants and month formatting all
     * run against it.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()


    // The screens report their views to Firebase, as the app does; started once the activity is up.
    private fun startApp(firebase: Boolean = false): ComponentActivity {
        resumeComposeDispatcher()
        // Besides the three app modules, the extra module binds StatusActions to noAds and
        // supplies a FeedbackMailer built on the application.
        restartKoin(appModule3, servicesModule, featuresModule, module { single<StatusActions> { noAds }; single { FeedbackMailer(app) } })
        // Kept in the lateinit field because nodes() compares every window's context chain against
        // this exact instance.
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        if (firebase) startFirebase(app)
        return activity
    }

    @After
    fun tearDown() {
        stopKoin()
        // Every FirebaseApp is deleted, so a later startFirebase call in another test does not
        // find one left over from this test.
        com.google.firebase.FirebaseApp.getApps(app).forEach { it.delete() }
    }

    private lateinit var activity: ComponentActivity

    // The semantics nodes of every window of this test's activity: its own and its dialogs'.
    private fun nodes(): List<SemanticsNode> {
        // Reflection into the framework's list of window root views, because dialogs live in
        // windows of their own that the activity's decor view does not contain.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Windows of this test's activity only (earlier tests' windows stay in the list).
        fun ofActivity(v: View) = generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        // The activity's decor view is always included; distinct drops it when mViews lists it
        // too, so its nodes are not read twice.
        return (listOf(activity.window.decorView) + views.filterIsInstance<View>().filter(::ofActivity)).distinct().flatMap(::semanticsNodes)
    }

    private fun shown(): List<String> = texts(nodes())

    /**
     * Steps Robolectric's main looper 50 ms at a time, with a 20 ms real sleep between steps so
     * background work can deliver, until check passes or 20 s of wall time have gone. It returns
     * the last texts either way, so the caller's assertion prints what was actually shown.
     */
    private fun awaitTexts(check: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check(shown())) return shown()
            Thread.sleep(20)
        }
        return shown()
    }

    // The innermost clickable that shows the label (the last in tree order).
    private fun click(label: String) = (nodes().clickablesWith(label).lastOrNull() ?: error("no $label in " + shown())).click()

    @Test
    fun theChatAppImagesShowUnderTheirMonthsNewestFirst() {
        // Registers FakeMediaStore under the MediaStore authority, so the app's MediaStore queries
        // land in its in-memory tables.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val images = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        // The chat app's images folder as a relative path; camera.jpg goes into another folder and
        // so must not reach the grid.
        val folder = "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/"
        // These are seconds, as MediaStore's date_modified holds them; the expected month labels
        // below are formatted from the same values times 1000.
        val march = 1_710_000_000L
        val june = 1_718_000_000L
        // march is inserted first, so a newest-first order can only come from the dates, not from
        // insertion order.
        FakeMediaStore.add(app.contentResolver, images, "march.jpg", folder, march, 300, "image/jpeg")
        FakeMediaStore.add(app.contentResolver, images, "june.jpg", folder, june, 100, "image/jpeg")
        // Another app's pictures stay out of the grid.
        FakeMediaStore.add(app.contentResolver, images, "camera.jpg", "DCIM/Camera/", 1_700_000_000L, 100, "image/jpeg")
        // Both read permissions are granted before PermissionStateRepository.initialize is called.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        PermissionStateRepository.initialize(app)
        val activity = startApp(firebase = true)

        activity.setContent {
            // A NavHostController on this activity is provided through LocalNavController around
            // the screen.
            CompositionLocalProvider(LocalNavController provides NavHostController(activity)) { FentaLorScreen() }
        }

        // The expected headers are the labels the app's own formatter gives, in newest-first
        // order: june, then march.
        val months = listOf(june, march).map { TimeUtilsKt.formatRelativeOrMonth(it * 1000, app) }
        // The label the camera image would bring; it is kept by the filter below, so a grid
        // showing it makes the equality fail.
        val other = TimeUtilsKt.formatRelativeOrMonth(1_700_000_000_000L, app)
        val texts = awaitTexts { it.containsAll(months) }
        // Filtering to the known labels compares their order only and ignores every other text;
        // texts.toString() is the failure message.
        assertEquals(texts.toString(), months, texts.filter { it in months + other })
    }

    @Test
    fun aPickedVoiceNotesFolderIsListedByDayAndATapPlaysANote() {
        // Registers FakeDocuments under the external storage documents authority, so queries on
        // the picked tree reach it.
        Robolectric.setupContentProvider(FakeDocuments::class.java, "com.android.externalstorage.documents")
        // No Firebase here: startApp is called with its default.
        val activity = startApp()
        activity.setContent { VoiceNoteListUi(MutableSharedFlow(), rememberLazyListState()) }
        // No folder granted yet: the request, then the picker through the explaining dialog.
        awaitTexts { "Grant permission" in it }
        // click throws with the shown texts when no clickable carries the label.
        click("Grant permission")
        awaitTexts { "Choose folder" in it }
        click("Choose folder")

        // Robolectric records the picker's start instead of launching anything; the test answers
        // it itself.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        val tree = IntentFactory.INSTANCE.androidTreeUri
        // Returning RESULT_OK with the tree as data stands for the user picking that folder.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(tree))

        val texts = awaitTexts { "today.opus" in it }
        // Only Today and names ending in .opus are compared: the note sits under a single Today
        // header, and photo.jpg from the same folder is not listed.
        assertEquals(listOf("Today", "today.opus"), texts.filter { it == "Today" || it.endsWith(".opus") })
        // The grant is kept: the app's folder list holds it.
        assertTrue(app.contentResolver.persistedUriPermissions.any { it.uri == tree })

        // A tap on the note opens its player sheet.
        click("today.opus")
        // The player sheet is recognised by its Hide when finished option.
        assertTrue("Hide when finished" in awaitTexts { "Hide when finished" in it })
    }

    /** The external storage documents provider, holding the voice-notes folder: one voice note and one picture. */
    class FakeDocuments : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its URI, gets the same two rows; their values assume a projection
         * of document ID, display name, last modified, MIME type and size, in that order.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection ?: arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID)).apply {
                // Today on the framework's clock (Robolectric's), which DateUtils.isToday reads.
                addRow(arrayOf("notes/today.opus", "today.opus", ShadowSystem.currentTimeMillis(), "audio/ogg", 2048L))
                // A picture in the same folder, which the voice-note list must leave out.
                addRow(arrayOf("notes/photo.jpg", "photo.jpg", ShadowSystem.currentTimeMillis(), "image/jpeg", 4096L))
            }
        /**
         * The provider is read-only: inserts return null, deletes and updates report zero rows,
         * and no type is given.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }
}

/*
 * Drives the List tab of MainActivity and checks both the screen and the shopping list database
 * file the app writes. Items are written in through the single text field and found by their title
 * together with their toggle state. After the activity closes, their rows are read back with raw
 * queries on WriteIn, ShoppingList and Action. Some tests wrap the launch in a StoreApiStubServer
 * to see changes reach its shoppingLists for shopper-1. Without a server, changes stay as rows in
 * Action until a later launch that has one. Every test stores a session first.
 */
package com.caltano.foodmaxx

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.storeapi.StoreApiStubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The List tab: items written in and checked are kept in the shopping list database. */
@RunWith(RobolectricTestRunner::class)
class ShoppingListTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The application context gives the same database path the app uses, so the tests read the
     * file the app wrote.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A stored session: the shopper is signed in. */
    @Before
    fun signIn() {
        storeSession()
    }

    @After
    fun tearDown() {
        closeApp()
    }

    /**
     * Matches a row by title and checkbox state together. Waiting for item(title, On), for
     * example, waits for the check itself to take effect.
     */
    private fun item(title: String, state: ToggleableState) =
        hasText(title) and SemanticsMatcher.expectValue(SemanticsProperties.ToggleableState, state)

    /**
     * Waits for the List tab, presses it and waits for the My List title, so the caller can type
     * straight away.
     */
    private fun openList() {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("List")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("List").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("My List")).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Waits until the new row shows as unchecked. Two writeIn calls in a row therefore never type
     * over an entry that has not been added yet.
     */
    private fun writeIn(title: String) {
        compose.onNode(hasSetTextAction()).performTextReplacement(title)
        compose.onNode(hasSetTextAction()).performImeAction()
        // The ten-second wait covers the row appearing after the IME action.
        compose.waitUntil(10_000) { compose.onAllNodes(item(title, ToggleableState.Off)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anItemsQuantityGoesUpAndDownButNotUnderOneAndARemovedItemLeaves() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            writeIn("Apples")
            writeIn("Bread")
            // Two presses of More take Apples from 1 to 3, which the wait below confirms through
            // the quantity description.
            compose.onNode(hasContentDescription("More Apples")).performClick()
            compose.onNode(hasContentDescription("More Apples")).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Apples quantity 3")).fetchSemanticsNodes().isNotEmpty() }
            // Three presses of Fewer go 3, 2, 1 and then stay at 1, because the quantity never
            // drops below one.
            repeat(3) { compose.onNode(hasContentDescription("Fewer Apples")).performClick() }
            compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Apples quantity 1")).fetchSemanticsNodes().isNotEmpty() }

            compose.onNode(hasContentDescription("Remove Bread")).performClick()
            // Bread is gone while Apples is still unchecked, so Remove acted only on its own row.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Bread")).fetchSemanticsNodes().isEmpty() }
            compose.onNode(item("Apples", ToggleableState.Off)).assertExists()
        }
    }

    @Test
    fun anItemWrittenInAndCheckedIsKeptAfterARestart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            writeIn("Milk")
            writeIn("Eggs")
            // Clicking the unchecked Milk row toggles it; the wait then finds it On.
            compose.onNode(item("Milk", ToggleableState.Off)).performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(item("Milk", ToggleableState.On)).fetchSemanticsNodes().isNotEmpty() }
            // The Checked text is on screen while Milk is checked.
            compose.onNodeWithText("Checked").assertExists()
        }

        // The rows are in the database file, as a new start reads them.
        SQLiteDatabase.openDatabase(context.getDatabasePath("swiftly_shopping_list.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT title, checked FROM WriteIn ORDER BY position", null).use { rows ->
                val items = generateSequence { if (rows.moveToNext()) rows.getString(0) to rows.getInt(1) else null }.toList()
                // Rows come in position order: Milk was written first and is stored as checked
                // (1), and Eggs is unchecked (0). The use block above has already closed the
                // activity.
                assertEquals(listOf("Milk" to 1, "Eggs" to 0), items)
            }
        }
        // A second launch reads the same file back: Eggs is unchecked and Milk is still checked.
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            compose.waitUntil(10_000) { compose.onAllNodes(item("Eggs", ToggleableState.Off)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(item("Milk", ToggleableState.On)).assertExists()
        }
    }

    /**
     * Counts the rows in Action, the changes the API has not taken yet.
     */
    private fun pendingChanges(): Int =
        SQLiteDatabase.openDatabase(context.getDatabasePath("swiftly_shopping_list.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM Action", null).use { it.moveToFirst(); it.getInt(0) }
        }

    @Test
    fun aSignedInShoppersChangesAreSentToTheShoppingListApi() {
        // use closes the server after the block, once its list has been read.
        StoreApiStubServer.startForApp().use { api ->
            ActivityScenario.launch(MainActivity::class.java).use {
                openList()
                writeIn("Eggs")
                compose.onNode(item("Eggs", ToggleableState.Off)).performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(item("Eggs", ToggleableState.On)).fetchSemanticsNodes().isNotEmpty() }
                // An empty Action table shows every change was sent before the activity closes.
                compose.waitUntil(10_000) { pendingChanges() == 0 }
            }
            val list = api.shoppingLists.listsOf("shopper-1").single()
            // The server holds one list, My List, with Eggs checked.
            assertEquals("My List" to listOf("Eggs" to true), list.title to list.items.map { it.title to it.checked })
        }
    }

    @Test
    fun changesTheApiCouldNotTakeWaitAndGoWithTheNextOne() {
        // No server runs during this launch, so the written-in Bread cannot be sent.
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            writeIn("Bread")
        }
        // One pending change is left after the activity closes: the Bread write-in.
        assertEquals(1, pendingChanges())
        StoreApiStubServer.startForApp().use { api ->
            ActivityScenario.launch(MainActivity::class.java).use {
                openList()
                // The More press makes a new change. The queue reaching zero afterwards shows both
                // it and the earlier write-in went out.
                compose.onNode(hasContentDescription("More Bread")).performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(hasContentDescription("Bread quantity 2")).fetchSemanticsNodes().isNotEmpty() }
                compose.waitUntil(10_000) { pendingChanges() == 0 }
            }
            // The server ends with one Bread at quantity 2.0, so the queued add reached it before
            // the increase did.
            assertEquals(listOf("Bread" to 2.0), api.shoppingLists.listsOf("shopper-1").single().items.map { it.title to it.quantity })
        }
    }

    @Test
    fun aListTheProductsConfigurationTurnsOffRefusesToLoad() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The flag is changed after launch but before the List tab is opened.
            val configuration = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
            // copy keeps the rest of appConfiguration and productsConfiguration and changes only
            // isShoppingListEnabled.
            configuration.appConfiguration = configuration.appConfiguration.run { copy(productsConfiguration = productsConfiguration.copy(isShoppingListEnabled = false)) }
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("List")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("List").performClick()
            // The tab itself still shows, but opening it gives the load error.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Your list could not be loaded.")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aCompletedListGivesWayToANewActiveOne() {
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            writeIn("Oat milk")
            // Completing the list leaves an empty active list in its place.
            compose.onNodeWithText("Complete list").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Your list is empty. Write in what you need.")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Completed lists").performClick()
            // The completed list shows up by title together with its item count.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("My List, 1 item")).fetchSemanticsNodes().isNotEmpty() }
        }
        SQLiteDatabase.openDatabase(context.getDatabasePath("swiftly_shopping_list.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT l.isActive, w.title FROM ShoppingList l LEFT JOIN WriteIn w ON w.shoppingListId = l.id ORDER BY l.rowid", null).use { rows ->
                val lists = generateSequence { if (rows.moveToNext()) rows.getInt(0) to rows.getString(1) else null }.toList()
                // In rowid order, the first list is inactive and holds Oat milk. The new list is
                // active and has no write-ins, so the LEFT JOIN gives null for it.
                assertEquals(listOf(0 to "Oat milk", 1 to null), lists)
            }
        }
    }

    @Test
    fun aProductFoundInTheSearchIsAddedToTheList() {
        // Product search runs with the server up, and its results for yogurt include Greek Yogurt.
        StoreApiStubServer.startForApp().use {
            ActivityScenario.launch(MainActivity::class.java).use {
                openList()
                compose.onNodeWithText("Search to add").performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Search products to add")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNode(hasSetTextAction()).performTextReplacement("yogurt")
                compose.onNode(hasSetTextAction()).performImeAction()
                compose.waitUntil(10_000) { compose.onAllNodes(hasText("Greek Yogurt")).fetchSemanticsNodes().isNotEmpty() }
                // Picking the result adds an unchecked row titled with the product's name.
                compose.onNodeWithText("Greek Yogurt").performClick()
                compose.waitUntil(10_000) { compose.onAllNodes(item("Greek Yogurt", ToggleableState.Off)).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    @Test
    fun theTextTypedInTheSearchIsAddedAsItIsFromItsOption() {
        // No server runs here. The typed text itself is offered as an option and added unchanged.
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            compose.onNodeWithText("Search to add").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Search products to add")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasSetTextAction()).performTextReplacement("Oat milk")
            // The option's label quotes the text exactly as typed, including the curly quotes.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("Add “Oat milk” to the list")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Add “Oat milk” to the list").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(item("Oat milk", ToggleableState.Off)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun anItemsTitleIsEditedInPlaceAndKeptRenamed() {
        storeSession()
        ActivityScenario.launch(MainActivity::class.java).use {
            openList()
            writeIn("Milk")
            // Edit opens a field whose text includes Rename Milk, and the matcher takes the
            // editable node with that text.
            compose.onNode(hasContentDescription("Edit Milk")).performClick()
            val field = hasSetTextAction() and hasText("Rename Milk", substring = true)
            compose.waitUntil(10_000) { compose.onAllNodes(field).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(field).performTextReplacement("Oat Milk")
            compose.onNode(field).performImeAction()
            // The renamed row shows as unchecked under its new title.
            compose.waitUntil(10_000) { compose.onAllNodes(item("Oat Milk", ToggleableState.Off)).fetchSemanticsNodes().isNotEmpty() }
        }
        // WriteIn holds a single row, now titled Oat Milk, so the edit renamed the existing row
        // instead of adding another.
        SQLiteDatabase.openDatabase(context.getDatabasePath("swiftly_shopping_list.db").path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT title FROM WriteIn", null).use { rows ->
                assertEquals(listOf("Oat Milk"), generateSequence { if (rows.moveToNext()) rows.getString(0) else null }.toList())
            }
        }
    }
}

// Stand-in for the Airship SDK's message center (a push and messaging service that can't be had
// here): it holds the inbox messages it is given and keeps their read and deleted state. Only the
// members the app calls.
package com.urbanairship.messagecenter

/** An inbox message: its HTML body, when it was sent (epoch milliseconds) and whether it was read. */
class Message(
    val id: String,
    val title: String,
    val preview: String,
    val body: String,
    val sentDateMillis: Long,
    isRead: Boolean = false,
) {
    var isRead: Boolean = isRead
        internal set
    internal var isDeleted = false
}

/** The messages delivered to this device, newest first; deleted ones are gone. */
class Inbox {
    private val all = mutableListOf<Message>()

    @Synchronized
    fun setMessages(messages: List<Message>) {
        all.clear()
        all += messages
    }

    @get:Synchronized
    val messages: List<Message> get() = all.filterNot { it.isDeleted }.sortedByDescending { it.sentDateMillis }

    @Synchronized
    fun getMessage(id: String): Message? = messages.firstOrNull { it.id == id }

    /**
     * Only sets the flag held here, while Airship's inbox also sends the read state to its
     * servers.
     */
    @Synchronized
    fun markMessagesRead(ids: Set<String>) = all.filter { it.id in ids }.forEach { it.isRead = true }

    /**
     * Only hides the messages held here, while Airship's inbox also sends the deletion to its
     * servers.
     */
    @Synchronized
    fun deleteMessages(ids: Set<String>) = all.filter { it.id in ids }.forEach { it.isDeleted = true }
}

object MessageCenter {
    val inbox = Inbox()

    /** Made-up messages of a grocery retailer, the newest sent an hour before [now]. */
    fun sampleMessages(now: Long = System.currentTimeMillis()): List<Message> = listOf(
        Message("m1", "Weekly deals are here", "Save on fresh produce this week.",
            "<html><body><h1>Weekly deals are here</h1><p>Save on fresh produce this week.</p></body></html>",
            now - HOUR),
        Message("m2", "Your pickup order is ready", "Order 1042 is waiting at FoodMaxx Natomas.",
            "<html><body><h1>Your pickup order is ready</h1><p>Order 1042 is waiting at FoodMaxx Natomas.</p></body></html>",
            now - 26 * HOUR),
        Message("m3", "Welcome to FoodMaxx", "Clip coupons and earn points on every trip.",
            "<html><body><h1>Welcome to FoodMaxx</h1><p>Clip coupons and earn points on every trip.</p></body></html>",
            now - 72 * HOUR, isRead = true),
    )

    private const val HOUR = 60 * 60 * 1000L
}

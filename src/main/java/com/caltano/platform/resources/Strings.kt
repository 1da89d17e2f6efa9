/*
 * Gives shared code a named handle on each generated R.string id, so it can ask a
 * SwiftlyStringProvider for text without touching R. Every property is an Int id, not text, and is
 * read when the object is first initialised. Resolve it through SwiftlyStringProvider.string or
 * formatted before display. R ids are generated by the build and can change between builds, so
 * store a key's meaning, never its number. The members are independent: their order carries no
 * meaning, and adding one only needs a matching string resource.
 */
package com.caltano.platform.resources

import com.mercatustechnologies.foodmaxx.R

/** The app's strings by key: each is the id of the string resource of the same name. */
object Strings {
    /**
     * Shared labels for cancel, retry and skip, plus the generic and no-internet error texts.
     */
    val common_cancel: Int = R.string.common_cancel
    val common_error: Int = R.string.common_error
    val common_error_no_internet: Int = R.string.common_error_no_internet
    val common_error_subtitle: Int = R.string.common_error_subtitle
    val common_retry: Int = R.string.common_retry
    val common_skip: Int = R.string.common_skip
    /**
     * Identity skip keys: an API error title and description, and a confirmation title and text.
     */
    val identity_skip_auth_api_error_description: Int = R.string.identity_skip_auth_api_error_description
    val identity_skip_auth_api_error_title: Int = R.string.identity_skip_auth_api_error_title
    val identity_skip_confirmation_text: Int = R.string.identity_skip_confirmation_text
    val identity_skip_confirmation_title: Int = R.string.identity_skip_confirmation_title
    /**
     * Location-services prompt keys. Both the Android and the iOS body are exposed, and nothing
     * here picks between them, so the caller chooses.
     */
    val location_services_android_body: Int = R.string.location_services_android_body
    val location_services_device_dismiss: Int = R.string.location_services_device_dismiss
    val location_services_device_settings: Int = R.string.location_services_device_settings
    val location_services_device_title: Int = R.string.location_services_device_title
    val location_services_iOS_body: Int = R.string.location_services_iOS_body
    /**
     * Label and description for enabling push notifications in the notification settings.
     */
    val notification_settings_enable_push_notification_description: Int = R.string.notification_settings_enable_push_notification_description
    val notification_settings_enable_push_notification_label: Int = R.string.notification_settings_enable_push_notification_label
    /**
     * Store search screen title, plus its list and map filter labels.
     */
    val search_store_screen_filter_list: Int = R.string.search_store_screen_filter_list
    val search_store_screen_filter_map: Int = R.string.search_store_screen_filter_map
    val search_store_screen_title: Int = R.string.search_store_screen_title
    /**
     * Store details headings; store_details_ways_to_shop sits further down, after the timetable
     * keys.
     */
    val store_details_languages: Int = R.string.store_details_languages
    val store_details_payment_methods: Int = R.string.store_details_payment_methods
    val store_details_screen_amenities: Int = R.string.store_details_screen_amenities
    /**
     * Store details action buttons, three of them for the my-store variants.
     */
    val store_details_screen_button_directions: Int = R.string.store_details_screen_button_directions
    val store_details_screen_button_my_store: Int = R.string.store_details_screen_button_my_store
    val store_details_screen_button_set_as_my_store: Int = R.string.store_details_screen_button_set_as_my_store
    val store_details_screen_button_update_my_store: Int = R.string.store_details_screen_button_update_my_store
    val store_details_screen_button_weekly_adds: Int = R.string.store_details_screen_button_weekly_adds
    /**
     * Department hours labels: closed, open, and the see and hide toggles for the timetable.
     */
    val store_details_screen_department_closed: Int = R.string.store_details_screen_department_closed
    val store_details_screen_department_hide_hours: Int = R.string.store_details_screen_department_hide_hours
    val store_details_screen_department_timetable_open: Int = R.string.store_details_screen_department_timetable_open
    val store_details_screen_department_timetable_see_hours: Int = R.string.store_details_screen_department_timetable_see_hours
    /**
     * The same four labels again, for the store's own timetable.
     */
    val store_details_screen_store_timetable_closed: Int = R.string.store_details_screen_store_timetable_closed
    val store_details_screen_store_timetable_hide_hours: Int = R.string.store_details_screen_store_timetable_hide_hours
    val store_details_screen_store_timetable_open: Int = R.string.store_details_screen_store_timetable_open
    val store_details_screen_store_timetable_see_hours: Int = R.string.store_details_screen_store_timetable_see_hours
    /**
     * Weekday names plus unknown, listed alphabetically rather than in week order, so nothing may
     * rely on their declaration order.
     */
    val store_details_screen_timetable_friday: Int = R.string.store_details_screen_timetable_friday
    val store_details_screen_timetable_monday: Int = R.string.store_details_screen_timetable_monday
    val store_details_screen_timetable_saturday: Int = R.string.store_details_screen_timetable_saturday
    val store_details_screen_timetable_sunday: Int = R.string.store_details_screen_timetable_sunday
    val store_details_screen_timetable_thursday: Int = R.string.store_details_screen_timetable_thursday
    val store_details_screen_timetable_tuesday: Int = R.string.store_details_screen_timetable_tuesday
    val store_details_screen_timetable_unknown: Int = R.string.store_details_screen_timetable_unknown
    val store_details_screen_timetable_wednesday: Int = R.string.store_details_screen_timetable_wednesday
    val store_details_ways_to_shop: Int = R.string.store_details_ways_to_shop
    /**
     * Store locator search field hint, in-progress text, and separate no-results texts for the
     * list and the map.
     */
    val store_locator_search_hint: Int = R.string.store_locator_search_hint
    val store_locator_search_in_progress: Int = R.string.store_locator_search_in_progress
    val store_locator_search_list_no_results_message: Int = R.string.store_locator_search_list_no_results_message
    val store_locator_search_map_no_results_message: Int = R.string.store_locator_search_map_no_results_message
    val store_locator_search_map_no_results_title: Int = R.string.store_locator_search_map_no_results_title
    /**
     * Status labels for a store in search results: closed all day or closed now, closing soon,
     * open 24 hours or open now, and a summary of hours.
     */
    val store_locator_search_store_closed_all_day: Int = R.string.store_locator_search_store_closed_all_day
    val store_locator_search_store_closed_now: Int = R.string.store_locator_search_store_closed_now
    val store_locator_search_store_closing_soon: Int = R.string.store_locator_search_store_closing_soon
    val store_locator_search_store_open_24_hours: Int = R.string.store_locator_search_store_open_24_hours
    val store_locator_search_store_open_now: Int = R.string.store_locator_search_store_open_now
    val store_locator_search_store_summary_hours: Int = R.string.store_locator_search_store_summary_hours
    /**
     * Share-your-location prompt: a header, an info text, and the acknowledged, approved and
     * disapproved outcomes.
     */
    val store_locator_share_your_location_acknowledged: Int = R.string.store_locator_share_your_location_acknowledged
    val store_locator_share_your_location_approved: Int = R.string.store_locator_share_your_location_approved
    val store_locator_share_your_location_disapproved: Int = R.string.store_locator_share_your_location_disapproved
    val store_locator_share_your_location_header: Int = R.string.store_locator_share_your_location_header
    val store_locator_share_your_location_info: Int = R.string.store_locator_share_your_location_info
    /**
     * Store button labels for three cases: the store is the user's, the store is not the user's,
     * or no store is set.
     */
    val store_locator_store_button_when_is_not_users_store: Int = R.string.store_locator_store_button_when_is_not_users_store
    val store_locator_store_button_when_is_users_store: Int = R.string.store_locator_store_button_when_is_users_store
    val store_locator_store_button_when_no_store_set: Int = R.string.store_locator_store_button_when_no_store_set
    /**
     * Placed after the alphabetical run; its position has no effect, since members are read by
     * name.
     */
    val store_details_screen_contact_phone: Int = R.string.store_details_screen_contact_phone
}

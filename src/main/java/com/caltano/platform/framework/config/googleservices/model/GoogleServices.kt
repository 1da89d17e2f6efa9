/*
 * Property names are the file's snake_case keys because Gson matches fields by name, so renaming
 * one breaks that match. client is a list because one project can hold several apps.
 */
package com.caltano.platform.framework.config.googleservices.model

// The shape of a google-services.json file, as Gson reads it.

data class GoogleServices(val project_info: ProjectInfo, val client: List<Client>)

data class ProjectInfo(val project_number: String, val project_id: String, val storage_bucket: String)

data class Client(val client_info: ClientInfo, val api_key: List<ApiKey>)

data class ClientInfo(val mobilesdk_app_id: String, val android_client_info: AndroidClientInfo)

data class AndroidClientInfo(val package_name: String)

data class ApiKey(val current_key: String)

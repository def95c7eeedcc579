package app.api

/** The API client the component hands out through ApiProvider.getApiClient(); no caller reads a member of it. */
class ApiClient

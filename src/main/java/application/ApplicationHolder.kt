package application

import android.app.Application

/** Hands the application to the singleton component (AppComponentImpl) that InjectableApplication builds. */
class ApplicationHolder(val application: Application)

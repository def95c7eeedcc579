package app.usecase

import app.data.repository.PurchaseRepositoryImpl

/** Bound by AppComponentImpl over PurchaseRepositoryImpl; no caller reads a member of it yet. */
class PurchaseUseCaseImpl(@JvmField val repository: PurchaseRepositoryImpl)

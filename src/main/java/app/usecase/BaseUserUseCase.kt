package app.usecase

import splash.FingerprintRegistration

/**
 * Subclasses must provide loadItems, refresh and count, each as a Flow.
 */
abstract class BaseUserUseCase : BaseFlowUseCase() {
  abstract fun loadItems(key: String, registration: FingerprintRegistration): Flow<ChatReplyHistory>

  abstract fun refresh(): Flow<Unit?>

  abstract fun count(): Flow<User?>
}

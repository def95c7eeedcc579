/*
 * Holds a wallet repository and a follow remote source as a BaseUseCase.
 */
package app.repository

import api.FollowRemoteSource
import api.WalletRepository
import app.chatbot.flow.BaseUseCase

class RepositoryBundle(
    val repository: WalletRepository,
    val userHateRepository: FollowRemoteSource
) : BaseUseCase()

/*
 * Abstract flow use-case base that ReplyViewModel extends, adding no members.
 */
package app.reply

import app.usecase.BaseFlowUseCase

abstract class ReplyBase: BaseFlowUseCase()

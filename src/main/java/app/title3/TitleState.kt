/*
 * Title screen states. Only Loaded carries data, a TitleRead, and Idle is one shared object.
 */
package app.title3

import com.fenterio.common.model.TitleRead

sealed class TitleState {

    class Loading : TitleState()

    class Loaded(val titleRead: TitleRead) : TitleState()

    object Idle : TitleState()
}

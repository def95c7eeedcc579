// Branches of ActionLambda's id switch (methodIndex) for another version's screens: no file of this tree builds ActionLambda with these ids,
// and they name classes this tree lacks. Moved verbatim out of ActionLambda.kt.
// Moved ids: 1, 15, 21, 27, 28, else.
package app.ui.callbacks

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenterio.chatbot.my_persona_chats.ChatBotMyChatsFragment
import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment
import com.fenterio.main.my.ui.MyPurchasedFragment
import com.fenterio.title.component.FreeChargeFreeDialog
import java.util.HashMap
import app.report.ui.ReportPickerFragment
import app.item.SoundEffectItem
import app.time.DateTimeValue

            1 -> (invoke1(target as ChatBotReviewModifyFragment, p1 as View))

            15 -> (invoke15(target as MyPurchasedFragment, p1 as DateTimeValue))

            21 -> (invoke21(p1 as View, target as FreeChargeFreeDialog))

            // Only the HashMap part of this cast is checked at runtime; the String type arguments
            // are not.
            27 -> (invoke27(target as ReportPickerFragment, p1 as View))

            28 -> (invoke28(target as ChatBotMyChatsFragment, p1 as AlertDialog.Builder))

            else -> (invoke29(p1 as SoundEffectItem?, target as SoundEffectItem.Effect))

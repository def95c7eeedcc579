// Branches of DialogClickListener's id switch (kind) for another version's screens: no file of this tree builds DialogClickListener with these ids,
// and they name classes this tree lacks. Moved verbatim out of DialogClickListener.java.
// Moved ids: 0.
// Default (kinds above 2): built only by app/chatbot/detail2/AlertDialogSetup (kind 4, a ChatBotCharacterDetailFragment), which no file
// constructs; it names ChatBotDetailCommonFragment.DetailItem and DETAIL_ITEMS, which no file holds.
// Ids 0: their only builders are other dispatchers' branches that were themselves moved to side files like this one.
package app.dialog;

import com.fenterio.chatbot.review.modify.ChatBotReviewModifyFragment;
import app.extension.FragmentExtKt;

            case 0:
                FragmentExtKt.runInScope((ChatBotReviewModifyFragment) obj);
                return;

import com.fenterio.chatbot.common.component.ChatBotDetailCommonFragment;
import com.fenterio.chatbot.introduction.ChatBotSceneIntroductionFragment;
import java.util.List;

            // Any kind other than 0, 1 or 2 lands here.
            default:
                List<ChatBotDetailCommonFragment.DetailItem> list = ChatBotSceneIntroductionFragment.DETAIL_ITEMS;
                FragmentExtKt.runInScope((ChatBotSceneIntroductionFragment) obj);
                return;

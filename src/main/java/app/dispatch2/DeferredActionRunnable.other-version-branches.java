// Branches of DeferredActionRunnable's id switch (kind) for another version's screens: no file of this tree builds DeferredActionRunnable with these ids,
// and they name classes this tree lacks. Moved verbatim out of DeferredActionRunnable.java.
// Moved ids: 3, default, 0.
package app.dispatch2;

import coroutines.CoroutineLauncher;
import com.fenterio.read.ui.ReadFragment;
import com.fenterio.read.ui.AdapterAttachCoroutine;
import scope.ScopeProvider;
import task.TaskState;
import com.tnkfactory.ad.basic.TnkCpsSearchDialog;

            case 3:
                ((TaskState) this.target).cancelled = true;
                return;

            default:
                {
                    ReadFragment fragment = (ReadFragment) this.target;
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(fragment), null, null, new AdapterAttachCoroutine(fragment, null), 3);
                    return;
                }

            case 0:
                TnkCpsSearchDialog.a((TnkCpsSearchDialog) this.target);
                return;

/*
 * Stand-in for the TNK offerwall SDK (com.tnkfactory.ad.rwd.common; not served by a registry): the
 * SDK's alert dialog, as the type the tree's dispatchers hold.
 */
package com.tnkfactory.ad.rwd.common

import android.app.Dialog
import android.content.Context

class TAlertDialog(context: Context) : Dialog(context)

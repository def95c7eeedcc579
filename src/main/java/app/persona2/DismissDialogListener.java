/*
 * Closes the dialog on any button click, whichever button was pressed.
 */
package app.persona2;

import android.content.DialogInterface;

/**
 *   클릭하면 다이얼로그를 닫는 클릭 리스너
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}

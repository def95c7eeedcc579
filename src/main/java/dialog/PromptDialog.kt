package dialog

import com.fenterio.R
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

class PromptDialog(@JvmField val context: Context, @JvmField val callback: Any) : Dialog(context) {


    /**
     * Back press and outside taps cannot close this dialog; only the agree and disagree buttons
     * dismiss it.
     */
    init {
        // Mengatur dialog agar tidak dapat dibatalkan dengan mengetuk di luar area
        setCancelable(false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets only the layout's own shape show, not the default
        // dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Mengatur konten layout dari file XML
        setContentView(R.layout.dialog_prompt)
        // Referensi pada tombol "Agree" dan "Disagree"
        val agreeButton = findViewById<TextView>(R.id.agree_button)
        val disagreeButton = findViewById<TextView>(R.id.disagree_button)
        // Mengatur listener untuk tombol "Agree"
        agreeButton.setOnClickListener {
            dismissEverything()
        }

        // Mengatur listener untuk tombol "Disagree"
        disagreeButton.setOnClickListener {
            dismissEverything()
        }

    }
      private fun dismissEverything(){
          dismiss()
          (callback as Runnable).run()
      }
    }

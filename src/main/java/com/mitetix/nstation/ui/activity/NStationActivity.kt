/*
 * Hosts the offerwall. onCreate pads the content root for the system bars and keyboard, wires the
 * header icons and adds an OfferwallFragment to fragment_container; when the "NStationSDK"
 * preferences hold non-empty "PREFER_TOAST" text, it shows that text in a custom toast. onResume
 * and onDestroy set this activity's entry in NStationUtils.activityVisibility to true and false,
 * and a new intent flagged "finish_sdk_activities" closes it.
 */
package com.mitetix.nstation.ui.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.fenterio.R
import app.dispatch2.NavigationClickListener
import app.dispatch2.SearchClickListener
import app.offerwall.screen.OfferwallFragment
import app.receiver.NStationUtils

internal class NStationActivity : AppCompatActivity() {
    lateinit var sp: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nstation_activity_main)

        /* ViewTree Apply Insets */
        val root = window.decorView.findViewById<View>(android.R.id.content)
        // The bottom padding becomes the larger of keyboard and navigation bar, e.g. a closed
        // keyboard and a 48 px bar give 48.
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )

            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            val imeBottomPadding = maxOf(imeInsets.bottom, systemBars.bottom)
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, imeBottomPadding)

            insets
        }

        root.requestApplyInsets()

        findViewById<View>(R.id.search_icon).setOnClickListener(SearchClickListener(this, 3))

        findViewById<View>(R.id.back_icon).setOnClickListener(NavigationClickListener(this, 4))

        val offerwallFragment: Fragment = OfferwallFragment()

        val transaction = supportFragmentManager.beginTransaction()
        // A new fragment is added on each onCreate call, and commit applies the transaction
        // asynchronously.
        transaction.add(R.id.fragment_container, offerwallFragment, null)
        transaction.commit()

        sp = getSharedPreferences("NStationSDK", MODE_PRIVATE)

        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val toastView = inflater.inflate(R.layout.nstation_common_toast, null)

        // getString can yield null or an empty string; TextUtils.isEmpty treats both alike, so no
        // toast appears unless text was stored.
        val toastText = sp.getString("PREFER_TOAST", "")

        if (!TextUtils.isEmpty(toastText)) {
            val text = toastView.findViewById<TextView>(R.id.text)
            val image = toastView.findViewById<ImageView>(R.id.image)
            image.setImageResource(R.drawable.nstation_toast_alarm)
            text.setText(toastText)
            text.setTextColor(resources.getColor(android.R.color.white))
            val toast = Toast(this)
            // The toast sits at the top of the screen, offset 16 px down.
            toast.setGravity(Gravity.TOP, 0, 16)
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setView(toastView)
            toast.show()
        }
    }

    override fun onDestroy() {
        // The entry is cleared only on destroy, so it stays true while the activity is paused or
        // stopped.
        NStationUtils.activityVisibility.put(
            NStationActivity::class.java.name, false
        )
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null && intent.getBooleanExtra("finish_sdk_activities", false)) finish()
    }

    override fun onResume() {
        super.onResume()
        NStationUtils.activityVisibility.put(
            NStationActivity::class.java.name, true
        )
    }
}

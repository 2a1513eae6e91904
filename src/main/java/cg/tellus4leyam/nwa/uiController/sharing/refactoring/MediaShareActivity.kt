/*
 * Shows the media share screen by inflating its data-binding layout as the activity's content in
 * onCreate.
 */
package cg.tellus4leyam.nwa.uiController.sharing.refactoring

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cg.tellus4leyam.nwa.R
import cg.tellus4leyam.nwa.databinding.ActivityMediaShareBinding

class MediaShareActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var root: ActivityMediaShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        root = DataBindingUtil.setContentView(this, R.layout.activity_media_share)
        setContentView(root.root)
    }
}

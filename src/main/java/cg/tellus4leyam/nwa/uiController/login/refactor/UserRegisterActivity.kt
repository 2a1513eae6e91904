/*
 * Activity that only shows the user registration layout when created and keeps no logic or state
 * of its own.
 */
package cg.tellus4leyam.nwa.uiController.login.refactor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cg.tellus4leyam.nwa.R

class UserRegisterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_register_activity)
    }

}

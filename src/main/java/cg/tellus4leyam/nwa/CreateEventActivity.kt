/*
 * Shows the event writing screen by placing an EventWriteFragment in moment_share_container and
 * handing it the write mode from the navigation arguments. On a first start the fragment is
 * created and added. After recreation the fragment manager has already restored it, so the
 * activity finds it in the container and passes the write mode again.
 */
package cg.tellus4leyam.nwa

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.navArgs
import cg.tellus4leyam.nwa.databinding.ActivityCreateEventBinding
import cg.tellus4leyam.nwa.uiController.event.write.EventWriteFragment

class CreateEventActivity : AppCompatActivity() {

    private lateinit var root : ActivityCreateEventBinding
    private val args by navArgs<CreateEventActivityArgs>()

    override fun onCreate ( savedInstanceState : Bundle? ) {
        super.onCreate( savedInstanceState )
        root = DataBindingUtil.setContentView( this, R.layout.activity_create_event )
        setContentView ( root.root )

        // init views
        if ( savedInstanceState == null ) {
            // Only on a first start; adding here after recreation would put a second fragment over
            // the restored one.
            initEventCreationFragment()
        } else {
            // The restored write fragment does not keep its write mode, so it is handed over again.
            ( supportFragmentManager.findFragmentById( R.id.moment_share_container ) as? EventWriteFragment )
                ?.updateWriteMode( args.writeMode )
        }
    }

    private fun initEventCreationFragment () {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val creationFragment = EventWriteFragment()
        creationFragment.updateWriteMode( args.writeMode )
        fragmentTransaction.add( R.id.moment_share_container, creationFragment )
        fragmentTransaction.commit()
    }
}

/*
 * Hosts the registration flow. It shows CompleteRegisterFragment, routes each picked or captured
 * picture through CropImageFragment and back, and after registration stores the user and moves on
 * to ExtractContactFragment. Both fragments call back into this activity. The activity keeps one
 * CompleteRegisterFragment instance, so the cropped avatar reaches the form the user was filling
 * in.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.databinding.ActivityCompleteRegistrationBinding;
import cg.tellus4leyam.nwa.general.MediaHelper;
import cg.tellus4leyam.nwa.room.entity.UserPrecis;
import cg.tellus4leyam.nwa.uiController.Outsider;
import cg.tellus4leyam.nwa.uiController.home.AppHome;
import cg.tellus4leyam.nwa.uiController.xpath.SearchNXPathFragment;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class CompleteRegistrationActivity extends AppCompatActivity implements CompleteRegisterFragment.OnRegisterCompletedListener, CropImageFragment.OnCropFragmentListener{
    /**
     * Reused, not recreated, whenever cropping ends, so updateUserAvatar targets the shown form.
     */
    private CompleteRegisterFragment completeRegisterFragment;
    private CropImageFragment cropImageFragment;
    private FragmentManager manager;
    private String recentImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        ActivityCompleteRegistrationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_complete_registration);
        View view = binding.getRoot();
        setContentView(view);
        manager = getSupportFragmentManager();
        completeRegisterFragment = CompleteRegisterFragment.newInstance();

        Outsider.switchFragment(completeRegisterFragment, manager);
    }


    @Override
    public void onRegisterCompletedAction(UserPrecis user){
        // The user is stored on AppHome before moving to contact extraction.
        AppHome.setConnectedUser(user);
        Outsider.switchFragment(new ExtractContactFragment(), manager);
    }

    @Override
    public void onBackPressed(){
        // finish follows the default back handling, so leaving this screen closes the activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 200: picture chosen from the gallery, 100: picture taken with the camera
        if(200 == requestCode)
            MediaHelper.getInstance(this).onPictureSelected(requestCode, resultCode, data);
        else if (100 == requestCode)
            MediaHelper.getInstance(this).onPictureTaken(requestCode, resultCode, data);

        // Runs for every request and result code. launchImageCropper decides from the last file
        // whether to open the cropper.
        launchImageCropper();


    }

    private void launchImageCropper(){

        // File.length returns 0 for a missing file, so a file of 10 bytes or less, or no file at
        // all, leaves the form on screen.
        recentImagePath = MediaHelper.getInstance(this).getLastFileName();
        if(recentImagePath != null){
            long newFileSize = new File(recentImagePath).length();

            Log.e("test", "new Image Size" + newFileSize);
            if(newFileSize > 10){
                cropImageFragment = CropImageFragment.newInstance(recentImagePath);
                LoginActivity.switchAuthenticationAction(cropImageFragment, manager);
            }
        }

    }

    @Override
    public void onCropCanceled(){
        LoginActivity.switchAuthenticationAction(completeRegisterFragment, manager);
    }

    @Override
    public void onCropCompleted(CropImageView.CropResult result, String imagePath){

        // Switches back to the form first, then hands over the bitmap and path, which the form
        // draws in onResume.
        LoginActivity.switchAuthenticationAction(completeRegisterFragment, manager);
        Bitmap croppedImage = result.getBitmap();
        completeRegisterFragment.updateUserAvatar(croppedImage, imagePath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult){
        // 695: contacts permission request
        if(695 == requestCode && grantResult.length > 0 &&
                grantResult[0] == PackageManager.PERMISSION_GRANTED){
            // Both static flags are set only when the first permission in the result is granted.
            SearchNXPathFragment.mContactPermissionGranted = true;
            ExtractContactFragment.mContactPermissionGranted = true;
        }
    }


}

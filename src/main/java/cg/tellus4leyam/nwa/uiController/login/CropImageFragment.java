/*
 * Shows the image at a given file path in a CropImageView and reports the user's choice to the
 * host: a cancel, or a successful crop result together with the original path. The path travels in
 * the argument bundle, is read in onCreate, and the view loads it asynchronously. The Loader
 * spinner is dismissed when loading or cropping completes. The host must implement
 * OnCropFragmentListener, which onAttach enforces.
 */
package cg.tellus4leyam.nwa.uiController.login;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cg.tellus4leyam.nwa.R;
import cg.tellus4leyam.nwa.general.Loader;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class CropImageFragment extends Fragment {
    private static String FILE_PATH_KEY = "filePath__key";
    private String filePath;
    private Button crop, cancel;
    private CropImageView cropImageView;

    private OnCropFragmentListener mListener;

    /**
     * Stores the path under FILE_PATH_KEY, so it is restored along with the fragment's arguments.
     */
    public static CropImageFragment newInstance(String filePath){
        CropImageFragment fragment = new CropImageFragment();
        Bundle args = new Bundle();
        args.putString(FILE_PATH_KEY, filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Without arguments, filePath stays null and initializeCropImageView sets up nothing.
        if(getArguments() != null){
            filePath = getArguments().getString(FILE_PATH_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View rootView  = inflater.inflate(R.layout.fragment_crop_image, container, false);
        crop = rootView.findViewById(R.id.crop_action);

        cancel = rootView.findViewById(R.id.cancel_action);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListener is the attached host, set in onAttach.
                mListener.onCropCanceled();
            }
        });

        cropImageView = rootView .findViewById(R.id.cropView);
        initializeCropImageView(cropImageView, filePath);

        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Loader.getInstance(getContext()).load(true);
                // The result arrives at the crop-complete listener registered in
                // initializeCropImageView, which dismisses this Loader.
                cropImageView.getCroppedImageAsync();
            }
        });
        return rootView;
    }


    /**
     * Tests the filePath field but loads from the parameter; onCreateView passes that same field.
     */
    private void initializeCropImageView(CropImageView cropImageView, final String imageFilePath){

        if(filePath != null){
            cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
                @Override
                public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                    Loader.dismiss();
                    // A failed crop only dismisses the Loader, and the crop screen stays open.
                    if(result.isSuccessful() && mListener != null){
                        mListener.onCropCompleted(result, imageFilePath);
                    }
                }
            });

            cropImageView.setOnSetImageUriCompleteListener(new CropImageView.OnSetImageUriCompleteListener() {
                @Override
                public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {

                    Loader.dismiss();
                    // Only a load error produces a toast; a successful load just removes the
                    // spinner.
                    if(error != null)
                        Toast.makeText(getContext(), getContext().getString(R.string.message_failled_to_load_image), Toast.LENGTH_SHORT).show();

                }
            });

            cropImageView.setImageUriAsync(Uri.fromFile(new File(imageFilePath)));

        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the interface throws at once.
        if (context instanceof OnCropFragmentListener) {
            mListener = (OnCropFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnCropFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnCropFragmentListener{
        void onCropCanceled();
        void onCropCompleted(CropImageView.CropResult croppedImage, String imagePath);
    }
}

/*
 * Lets the user attach up to four photos to an estate, keeps each as a Base64 string and hands all
 * four to the hosting EstateActivity on save. Each upload button builds a fresh Camera, records
 * its slot in recentId and opens a two-choice dialog. The first choice starts the camera and the
 * second clears that slot. onActivityResult then reads the bitmap from the latest camera, encodes
 * it and writes it into the slot that recentId names. onCreateView fills the slots from the
 * activity's estate, so stored images show on the buttons and are sent again unless replaced or
 * cleared. The host must be an EstateActivity, since several methods cast getActivity() to it.
 */
package com.pelvovel.Nezam_SuperVision.ui.project.estate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mindorks.paracamera.Camera;
import com.pelvovel.Nezam_SuperVision.R;
import com.pelvovel.Nezam_SuperVision.data.model.Estate;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fragment whose arguments carry an Estate under ARG_PARAM1. Create it through newInstance so the
 * Estate is restored when the framework re-creates the fragment.
 */
public class BeginImageFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "estate";

    /**
     * Starts as the argument Estate. onCreateView then replaces it with the activity's current
     * Estate, and that is the one read for stored images.
     */
    private Estate mEstate;

    @BindView(R.id.upload_img1)
    ImageButton up_image1;
    @BindView(R.id.upload_img2)
    ImageButton up_image2;
    @BindView(R.id.upload_img3)
    ImageButton up_image3;
    @BindView(R.id.upload_img4)
    ImageButton up_image4;

    /**
     * Camera built for the last button tapped. Each tap replaces it, so onActivityResult reads the
     * camera of the most recent tap.
     */
    Camera camera;
    /**
     * Encoded image of each slot, the values passed to saveProjects; an empty string marks a slot
     * with no image.
     */
    public String img1, img2, img3, img4;
    /**
     * Slot number, 1 to 4, of the button tapped last. onActivityResult uses it to pick which
     * button and field get the new photo, and any other value stores nothing.
     */
    int recentId;

    /**
     * Sends all four slot strings, empty ones included, to the activity and then logs a "Start"
     * entry.
     */
    @OnClick(R.id.save_images_submit)
    void saveClicked() {
        EstateActivity activity= (EstateActivity) getActivity();
        activity.saveProjects(img1, img2, img3, img4);
        activity.insertLog("Start");
    }

    @OnClick(R.id.upload_img1)
    void upload1Clicked() {
        // A new Camera is built on every tap, so each capture gets a file name made from the tap's
        // time in milliseconds.
        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(85)
                .setImageHeight(200)
                .build(BeginImageFragment.this);
        // Remembered for onActivityResult, which runs after the camera returns and has no other
        // way to know which button started it.
        recentId = 1;

        ArrayList<String> choices = new ArrayList<>(Arrays.asList("گرفتن تصویر جدید", "حذف تصویر"));
        // -10 is passed as the initially selected index, so no choice is checked when the dialog
        // opens; the which == -10 branch handles the index coming back unchanged.
        new MaterialDialog.Builder(getContext()).title("لطفا انتخاب کنید.").items(choices).itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                if (which == -10) {
                    Toast.makeText(getContext(), "شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.", Toast.LENGTH_LONG).show();
                } else if (which == 0) {
                    try {
                        // takePicture only starts the capture; the picture arrives later in
                        // onActivityResult. If it throws IllegalAccessException, the error is only
                        // printed and the slot is left unchanged.
                        camera.takePicture();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (which == 1) {
                    // Clearing sets the slot to the empty string, the same value onCreate uses for
                    // no image. Resource 0 removes the button background.
                    img1 = "";
                    up_image1.setBackgroundResource(0);
                }
                return false;
            }
        })
                .positiveText("تایید")
                .widgetColorRes(R.color.orange)
                .show();
    }



    /**
     * Same flow as upload1Clicked, but recentId becomes 2 and clearing affects img2 and up_image2.
     */
    @OnClick(R.id.upload_img2)
    void upload2Clicked() {

        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(85)
                .setImageHeight(200)
                .build(BeginImageFragment.this);
        recentId = 2;

        ArrayList<String> choices = new ArrayList<>(Arrays.asList("گرفتن تصویر جدید", "حذف تصویر"));
        new MaterialDialog.Builder(getContext()).title("لطفا انتخاب کنید.").items(choices).itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                if (which == -10) {
                    Toast.makeText(getContext(), "شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.", Toast.LENGTH_LONG).show();
                } else if (which == 0) {
                    try {
                        camera.takePicture();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (which == 1) {
                    img2 = "";
                    up_image2.setBackgroundResource(0);
                }

                return false;
            }
        })
                .positiveText("تایید")
                .widgetColorRes(R.color.orange)
                .show();

    }

    /**
     * Same flow as upload1Clicked for slot 3, img3 and up_image3.
     */
    @OnClick(R.id.upload_img3)
    void upload3Clicked() {
        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(85)
                .setImageHeight(200)
                .build(BeginImageFragment.this);
        recentId = 3;

        ArrayList<String> choices = new ArrayList<>(Arrays.asList("گرفتن تصویر جدید", "حذف تصویر"));
        new MaterialDialog.Builder(getContext()).title("لطفا انتخاب کنید.").items(choices).itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                if (which == -10) {
                    Toast.makeText(getContext(), "شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.", Toast.LENGTH_LONG).show();
                } else if (which == 0) {
                    try {
                        camera.takePicture();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (which == 1) {
                    img3 = "";
                    up_image3.setBackgroundResource(0);
                }

                return false;
            }
        })
                .positiveText("تایید")
                .widgetColorRes(R.color.orange)
                .show();


    }

    /**
     * Same flow as upload1Clicked for slot 4, img4 and up_image4.
     */
    @OnClick(R.id.upload_img4)
    void upload4Clicked() {
        camera = new Camera.Builder()
                .resetToCorrectOrientation(true)
                .setTakePhotoRequestCode(1)
                .setDirectory("pics")
                .setName("img_" + System.currentTimeMillis())
                .setImageFormat("jpeg")
                .setCompression(85)
                .setImageHeight(200)
                .build(BeginImageFragment.this);
        recentId = 4;

        ArrayList<String> choices = new ArrayList<>(Arrays.asList("گرفتن تصویر جدید", "حذف تصویر"));
        new MaterialDialog.Builder(getContext()).title("لطفا انتخاب کنید.").items(choices).itemsCallbackSingleChoice(-10, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                if (which == -10) {
                    Toast.makeText(getContext(), "شما باید یکی از موارد را انتخاب کنید، لطفا دوباره تلاش کنید.", Toast.LENGTH_LONG).show();
                } else if (which == 0) {
                    try {
                        camera.takePicture();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (which == 1) {
                    img4 = "";
                    up_image4.setBackgroundResource(0);
                }

                return false;
            }
        })
                .positiveText("تایید")
                .widgetColorRes(R.color.orange)
                .show();


    }


    /**
     * Puts the Estate into the argument Bundle as a Parcelable. The framework keeps arguments when
     * it re-creates the fragment through the public empty constructor.
     */
    public static BeginImageFragment newInstance(Estate estate) {
        BeginImageFragment fragment = new BeginImageFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, estate);
        fragment.setArguments(args);
        return fragment;
    }

    public BeginImageFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The slots start as empty strings only when arguments exist. Without arguments, the four
        // fields stay null until onCreateView or a photo fills them.
        if (getArguments() != null) {
            mEstate = getArguments().getParcelable(ARG_PARAM1);
            img1="";
            img2="";
            img3="";
            img4="";

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_begin_image, container, false);
        // Binding must come before the image loading below, because that loading writes to
        // up_image1 to up_image4.
        ButterKnife.bind(this, v);

        // The activity's Estate overrides the argument copy from onCreate, so the images shown are
        // the ones the activity holds now.
        EstateActivity activity = (EstateActivity) getActivity();
        mEstate = activity.getEstate();

        // A null or empty stored image leaves both the button and img1 as they were. Otherwise the
        // string is decoded to bytes and then to a Bitmap, set as the button background, and kept
        // for saving.
        if (mEstate.img1() != null) {
            if (!mEstate.img1().isEmpty()) {
                // Base64.DEFAULT matches the flag used when encoding in onActivityResult.
                byte[] decodedString = Base64.decode(mEstate.img1(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodedByte);
                up_image1.setBackground(bitmapDrawable);
                img1 = mEstate.img1();
            }
        }
        // Same decode-and-show steps for slots 2 to 4, each guarded against null and empty
        // strings.
        if (mEstate.img2() != null) {
            if (!mEstate.img2().isEmpty()) {
                byte[] decodedString = Base64.decode(mEstate.img2(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodedByte);
                up_image2.setBackground(bitmapDrawable);
                img2 = mEstate.img2();
            }
        }
        if (mEstate.img3() != null) {
            if (!mEstate.img3().isEmpty()) {
                byte[] decodedString = Base64.decode(mEstate.img3(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodedByte);
                up_image3.setBackground(bitmapDrawable);
                img3 = mEstate.img3();
            }
        }
        if (mEstate.img4() != null) {
            if (!mEstate.img4().isEmpty()) {
                byte[] decodedString = Base64.decode(mEstate.img4(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), decodedByte);
                up_image4.setBackground(bitmapDrawable);
                img4 = mEstate.img4();
            }
        }
        return v;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the camera result is handled; any other request code stops after the super call.
        if (requestCode == Camera.REQUEST_TAKE_PHOTO) {

            // Read from the most recently built camera. If no photo came back, or the fragment was
            // recreated while the camera was open and has none, the bitmap is null and the else
            // branch shows a toast.
            Bitmap bitmap = camera != null ? camera.getCameraBitmap() : null;
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value 100 is ignored. These PNG bytes are what
                // gets encoded and stored, not the camera's JPEG file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byte_arr = byteArrayOutputStream.toByteArray();
                // Base64.DEFAULT wraps lines. BitmapFactory decoding in onCreateView accepts this
                // output.
                String img_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);

                // The button shows the bitmap directly, without decoding the string just built.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);

                // Worked case: tapping upload_img3 set recentId to 3, so the photo goes to
                // up_image3 and img3, and the other three slots keep their values.
                switch (recentId) {
                    case 1:
                        up_image1.setBackground(bitmapDrawable);
                        img1 = img_str;
                        break;

                    case 2:
                        up_image2.setBackground(bitmapDrawable);
                        img2 = img_str;
                        break;

                    case 3:
                        up_image3.setBackground(bitmapDrawable);
                        img3 = img_str;
                        break;

                    case 4:
                        up_image4.setBackground(bitmapDrawable);
                        img4 = img_str;
                        break;

                    default:
                        break;

                }
            } else {
                Toast.makeText(getActivity().getApplicationContext(), "Picture not taken!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On API levels below 23 this returns true at once. On 23 and above, a missing permission
     * starts an asynchronous request with code 1 and false comes back immediately, so false means
     * not granted yet rather than refused.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getContext().checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("", "Permission is granted");
                return true;
            } else {

                Log.v("", "Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("", "Permission is granted");
            return true;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers a result that arrives with empty arrays, which happens when the
        // request is interrupted. Only a granted first permission is logged, and nothing else
        // reacts to the answer.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("", "Permission: " + permissions[0] + "was " + grantResults[0]);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

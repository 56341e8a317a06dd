/*
 * One Android screen records a Chiesel test entry. The operator picks an assembly line, then a
 * part of that line, and enters total, OK and not-OK spot counts and a remark. A photo comes from
 * the camera or the gallery, and a signature is drawn in a dialog. Both pick lists come from
 * Retrofit calls, and the part list is requested with the code of the chosen line. The photo and
 * signature handlers shrink their bitmaps to 250 by 250 and keep the JPEG bytes, which Submit
 * checks, and a Base64 string, which it sends. Submit validates the fields in a fixed order,
 * parses the counts, fills one reused request body and posts it; on success the activity restarts
 * to give an empty form.
 */
package ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetAssemblyLineAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Adapters.GetPartNoyAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Api.ApiService;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.ConnectionDetector.ConnectionDetector;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.EmptyResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.ErrorResponse;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetAssemblyLines;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.GetPartDeatils;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.Model.SendBodyChieselTestEntry;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.R;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.app.Utility;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.datHandler.DataHandler;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.glvars.GlVars;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RestAdapter;
import ltd.pvt.mungiengineers.monish.com.assembly_productionentry.util.RoundedImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The form's state lives in fields rather than parameters: the photo and signature handlers leave
 * their results in fields that the Submit listener reads later.
 */
public class MainActivity extends BaseActivity {

    private RelativeLayout lytMahcineMain;
    private ViewStub vsHeader;
    private LinearLayout linearLayout;
    private ScrollView svMainCreateBatch;
    private TextView txtSelectDate;
    private TextView txtDisplayDate;
    private ImageView imgSelectDate;
    private TextView txtSelectTime;
    private TextView txtDisplayTime;
    private ImageView btnSelectTime;
    private TextView txtLblStore;
    private TextView txtLblPart;
    private TextView txtLblPartDesc;
    private TextView txtLblTotalSpots;
    private TextView txtLblOkSpots;
    private TextView txtLblNotOkSpots;
    private TextView txtCamera;
    private LinearLayout LytThumbnail;
    private RoundedImageView imgSelectedIamge;

    private TextView txtCameraMesage;
    private ImageView imgCamera;

    private TextView txtLblTransportmode;
    private EditText edtRemark;
    private Button btnSubmit;


    /**
     * Last assembly-line list returned by the server; the store dropdown adapter is built from it.
     */
    private List<GetAssemblyLines> getAssemblyLineslist;
    /**
     * Replaced on each successful part call, even by an empty or null list, while the part adapter
     * is rebuilt only for a non-empty one.
     */
    private List<GetPartDeatils> getPartDeatilslist;
    private AutoCompleteTextView AutoStore;
    private AutoCompleteTextView AutoPart;
    private TextView AutoPartDesc;
    private ConnectionDetector connectionDetector;
    private DataHandler datHandler;

    /**
     * Part number and name of the part picked from the dropdown; the name is shown in
     * AutoPartDesc.
     */
    String LstrPartNo = "";
    String LstrPartDesc = "";
    GetAssemblyLineAdapter getAssemblyLineAdapter;
    GetPartNoyAdapter getPartNoyAdapter;

    /**
     * Code of the chosen assembly line, taken from getValue() of the picked item; it is the
     * argument of the part lookup and is sent as the line code.
     */
    String pStrStoreCode = "";
    /**
     * Item code of the picked part. Choosing a new line resets it to empty, and Submit refuses to
     * send while it is empty, so typing a part number by hand is not enough: a part must be picked
     * from the list.
     */
    String LstrItemCode = "";

    /**
     * One progress dialog field shared by the three network calls; each call replaces it before
     * starting, and its callback dismisses whatever the field holds when the response arrives.
     */
    private ProgressDialog Ppdialog;


    // Create a new Batch
    String CurrentDate = "";  // FOR create batch Date.
    /**
     * Set once in onCreate and shown on screen; the request built in Submit carries neither this
     * nor the date.
     */
    String currentTime = ""; // For Create Batch time.
    /**
     * ANDROID_ID of the device, read in onCreate and sent as the request's device id.
     */
    String DeviceID = ""; // For Device Id.
    /**
     * Scratch stream replaced by each image encoding (camera photo, gallery pick, signature), so
     * it holds only the most recent JPEG.
     */
    public ByteArrayOutputStream bos;


    /* TakeImage From Gallery Or Camera*/
    private String userChoosenTask;
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to route a result to
     * the camera or gallery handler.
     */
    private int REQUEST_CAMERA = 0;
    private int SELECT_FILE = 1;

    /**
     * Gallery bitmap, scaled to 250 by 250 once read. A camera capture sets it back to null, which
     * is how Dailogue tells which source came last.
     */
    Bitmap bm = null;
    Typeface Font, FontBold;
    /* Signature */
    Button btn_Signature;

    /**
     * One request body kept for the activity's life; Submit overwrites every field it sets before
     * each send.
     */
    SendBodyChieselTestEntry sendBodyChieselTestEntry;
    /**
     * On the camera path this holds the quality 90 JPEG of the returned preview, the same bytes
     * written to the storage file.
     */
    public byte[] ImageBitmap;


    /* WRITE_EXTERNAL_STORAGE permission */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Only write access is requested; the array is passed to requestPermissions as it is.
     */
    private static String[] PERMISSIONS_STORAGE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Asks only when the permission is not held yet; the answer comes back later to
     * onRequestPermissionsResult under REQUEST_EXTERNAL_STORAGE, and the caller carries on without
     * waiting.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // An empty result array means the request was interrupted and is treated like a
            // denial; either way the user only sees a toast and the form stays usable.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Cannot write images to external storage", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Deletes the MediaStore image row whose DATA column equals the given path. Below KitKat the
     * method does nothing, and any exception is only printed.
     */
    public void refreshGallery(String path) {
        File file = new File(path);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            try {

                int deleteRow = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?",
                        new String[]{new File(path).getPath()});
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Base64 of the 250 by 250 signature JPEG, set by saveBitmapToJPG and sent as the request
     * signature.
     */
    String lStrSignSendImage = "";
    /**
     * Base64 of the 250 by 250 photo JPEG from the camera or the gallery handler; the later pick
     * overwrites the earlier one.
     */
    String lStrCaptureImageSend = "";
    /**
     * Path of the last saved signature file; after a successful submit, refreshGallery removes its
     * MediaStore entry.
     */
    String ImagePath = "";


    Dialog dialog;
    Button mCancel, mClear, btn_get_sign;
    LinearLayout mContent;
    /**
     * Pad from dialog_signature; its bitmap is read when Save is pressed, and Clear wipes it
     * without closing the dialog.
     */
    SignaturePad mSignaturePad;
    Button mGetSign;
    View view;

    File file;
    /**
     * Folder under the external storage root, created by onCreate when missing.
     */
    String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/DigitSign/";

    /**
     * Timestamp string fixed when the activity object is constructed, so StoredPath stays the same
     * for one screen instance.
     */
    String pic_name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
    String StoredPath = DIRECTORY + pic_name + ".png";


    /**
     * Null until the first signature is saved, and Submit treats null as no signature. Holds the
     * 250 by 250 JPEG bytes whose Base64 form is lStrSignSendImage.
     */
    public byte[] Singbitmapdata;
    /**
     * Null until a photo is taken or picked; Submit's last check before sending is that it is
     * non-null.
     */
    public byte[] bitmapdata;
    String image_str = "";

    /**
     * Must run after setContentView, since findViewById searches the inflated layout, and before
     * AssignFonts and the listener setup in onCreate, which dereference these fields.
     */
    private void assignViews() {
        lytMahcineMain = (RelativeLayout) findViewById(R.id.lyt_mahcine_main);
        vsHeader = (ViewStub) findViewById(R.id.vsHeader);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        svMainCreateBatch = (ScrollView) findViewById(R.id.svMainCreateBatch);
        txtSelectDate = (TextView) findViewById(R.id.txt_SelectDate);
        txtDisplayDate = (TextView) findViewById(R.id.txt_DisplayDate);
        imgSelectDate = (ImageView) findViewById(R.id.img_SelectDate);
        txtSelectTime = (TextView) findViewById(R.id.txt_SelectTime);
        txtDisplayTime = (TextView) findViewById(R.id.txt_DisplayTime);
        btnSelectTime = (ImageView) findViewById(R.id.btn_SelectTime);
        txtLblStore = (TextView) findViewById(R.id.txt_lbl_Store);
        AutoStore = (AutoCompleteTextView) findViewById(R.id.Auto_Store);
        txtLblPart = (TextView) findViewById(R.id.txt_lbl_Part);
        AutoPart = (AutoCompleteTextView) findViewById(R.id.Auto_Part);
        txtLblPartDesc = (TextView) findViewById(R.id.txt_lbl_PartDesc);
        AutoPartDesc = (TextView) findViewById(R.id.Auto_PartDesc);
        txtLblTotalSpots = (TextView) findViewById(R.id.txt_lbl_total_Spots);
        txtTotalSpots = (EditText) findViewById(R.id.txt_total_Spots);
        txtLblOkSpots = (TextView) findViewById(R.id.txt_lbl_Ok_Spots);
        txtOkSpots = (EditText) findViewById(R.id.txt_Ok_Spots);
        txtLblNotOkSpots = (TextView) findViewById(R.id.txt_lbl_NotOk_Spots);
        txtNotOkSpots = (EditText) findViewById(R.id.txt_NotOk_Spots);
        txtCamera = (TextView) findViewById(R.id.txt_camera);
        LytThumbnail = (LinearLayout) findViewById(R.id.Lyt_thumbnail);
        imgSelectedIamge = (RoundedImageView) findViewById(R.id.img_selected_iamge);
        txtCameraMesage = (TextView) findViewById(R.id.txt_Camera_Mesage);
        imgCamera = (ImageView) findViewById(R.id.img_camera);
        txtLblTransportmode = (TextView) findViewById(R.id.txt_lbl_Transportmode);
        edtRemark = (EditText) findViewById(R.id.edt_remark);
        btnSubmit = (Button) findViewById(R.id.btn_Submit);
        btn_Signature = (Button) findViewById(R.id.btn_Signature);
    }

    /**
     * Relies on Font and FontBold being loaded first; onCreate creates both from assets before
     * calling it. The two buttons get the bold face, every other view the regular one.
     */
    public void AssignFonts() {
        txtSelectDate.setTypeface(Font);
        txtDisplayDate.setTypeface(Font);
        txtSelectTime.setTypeface(Font);
        txtDisplayTime.setTypeface(Font);
        txtLblStore.setTypeface(Font);
        AutoStore.setTypeface(Font);
        txtLblPart.setTypeface(Font);
        AutoPart.setTypeface(Font);
        txtLblPartDesc.setTypeface(Font);
        AutoPartDesc.setTypeface(Font);
        txtLblTotalSpots.setTypeface(Font);
        txtTotalSpots.setTypeface(Font);
        txtLblOkSpots.setTypeface(Font);
        txtOkSpots.setTypeface(Font);
        txtLblNotOkSpots.setTypeface(Font);
        txtNotOkSpots.setTypeface(Font);
        txtCamera.setTypeface(Font);
        txtCameraMesage.setTypeface(Font);
        txtLblTransportmode.setTypeface(Font);
        edtRemark.setTypeface(Font);
        btnSubmit.setTypeface(FontBold);
        btn_Signature.setTypeface(FontBold);
    }
    String lStrSPechRec = "";


    /**
     * Order matters: fonts load, the layout inflates, views are looked up and styled, then date,
     * time, images, listeners and dialogs are set up. The assembly-line request starts partway
     * through, and its callback may arrive after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");

        setContentView(R.layout.activity_main);
        // Request the storage permission if it is not granted yet.
        verifyStoragePermissions(MainActivity.this);


        setHeader("CHIESEL TEST ENTRY", true, true);

        assignViews();
        AssignFonts();

        sendBodyChieselTestEntry = new SendBodyChieselTestEntry();

        // Data base Handler Class.
        datHandler = new DataHandler(getApplicationContext());

        // Check the connection If Once Connected Or Disconnected.
        connectionDetector = new ConnectionDetector(getApplicationContext());


        // Get Device Id.
        DeviceID = android.provider.Settings.Secure.getString(this.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

        // Show the Time in Display for Create Batch Page
        Date date = new Date();
        // HH gives a 24-hour clock, so nine seconds after a quarter past two in the afternoon
        // shows as 14:15:09; the default locale is used.
        currentTime = new SimpleDateFormat("HH:mm:ss").format(date);
        txtDisplayTime.setText(currentTime);


        // Show the Date in Display Date for Create Batch Page
        CurrentDate = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        // Day comes first in dd/MM/yyyy; the value is only displayed.
        txtDisplayDate.setText(CurrentDate);

        /*THUMBNAIL IMAGE CAPATURE*/
        LytThumbnail.setEnabled(false);
        // The thumbnail strip was just disabled, so its click listener below does not open the
        // preview until a capture or gallery pick enables it.
        txtCameraMesage.setText("No Image Capture");
        // Glide loads the two placeholder drawables as bitmaps; the photo handlers later replace
        // imgSelectedIamge's content with setImageBitmap directly.
        Glide.with(this).load(R.drawable.no_image_available_icon_png).asBitmap().placeholder(R.drawable.no_image_available_icon_png).into(imgSelectedIamge);
        Glide.with(this).load(R.drawable.image_captureee).asBitmap().placeholder(R.drawable.image_captureee).into(imgCamera);

        // mkdir creates a single folder level, directly under the external storage root.
        file = new File(DIRECTORY);
        if (!file.exists()) {
            file.mkdir();
        }

        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });

        LytThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dailogue();

            }
        });

        // GetAssembly Lines List.
        if (connectionDetector.isConnectingToInternet()) {
            // The line list is requested once per activity instance; without a connection, the
            // store field gets no adapter.
            GetAssemblyLines();

        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }

        // Opening the dropdown on every touch shows all lines without typing; returning false lets
        // the field still handle the touch for focus and the cursor.
        AutoStore.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                AutoStore.showDropDown();
                return false;
            }
        });

        AutoStore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A new line voids the previous part choice, so the part text, description and
                // item code are cleared before the new part list is fetched.
                AutoStore.setError(null);
                AutoPartDesc.setText("");
                AutoPart.setText("");
                LstrItemCode = "";
                try {

                    if (parent != null) {
                        // Hides the keyboard after a pick, using the dropdown's window token.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // The adapter maps the clicked position to its item, whose value is the line
                    // code.
                    GetAssemblyLines getAssem = getAssemblyLineAdapter.getItem(position);
                    pStrStoreCode = getAssem.getValue();  //Line Code.

                    // An empty code skips the part lookup, leaving the part dropdown as it was.
                    if (!pStrStoreCode.equalsIgnoreCase("")) {
                        if (connectionDetector.isConnectingToInternet()) {
                            AutoPart.requestFocus();
                            // Focus moves to the part field before the request starts; the list
                            // itself arrives later through the GetPartDeatils callback.
                            GetPartDeatils();  //Get the Part No Using the selected line.

                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        // Same always-open dropdown behaviour as the store field.
        AutoPart.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                AutoPart.showDropDown();
                return false;
            }
        });


        AutoPart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AutoPart.setError(null);
                try {

                    if (parent != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(parent.getWindowToken(), 0);
                    }
                    // Part number, name and item code all come from the same adapter item, so the
                    // three stay consistent.
                    GetPartDeatils getd = getPartNoyAdapter.getItem(position);
                    LstrPartNo = getd.getPartNo();
                    LstrPartDesc = getd.getPartName();
                    LstrItemCode = getd.getItemCode();

                    // The description is filled and focus moves to total spots only when the part
                    // number is non-empty; LstrItemCode is set either way.
                    if (!LstrPartNo.equalsIgnoreCase("")) {
                        txtTotalSpots.requestFocus();

                        AutoPartDesc.setText(LstrPartDesc);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // This signature dialog is built once here and reused; Save keeps the pad's drawing as
        // the signature Submit sends.
        dialog = new Dialog(this);
        // No title bar; being cancellable, the back key closes it without saving.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_signature);
        dialog.setCancelable(true);
        mSignaturePad = (SignaturePad) dialog.findViewById(R.id.signature_pad);
        mClear = (Button) dialog.findViewById(R.id.clear);
        mCancel = (Button) dialog.findViewById(R.id.cancel);
        mGetSign = (Button) dialog.findViewById(R.id.getsign);

        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSignaturePad.clear();
            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        mGetSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving writes the file and also fills Singbitmapdata and lStrSignSendImage,
                // which Submit needs; the dialog closes whether or not the save worked.
                addJpgSignatureToGallery(mSignaturePad.getSignatureBitmap());
                dialog.dismiss();
            }
        });

        btn_Signature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopens the single signature dialog built above.
                dialog.show();
            }
        });


        // Submit copies every field into the string fields, then walks a fixed order of checks;
        // only the first failing check is reported, and a request is sent only when all pass and
        // the device is online.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lStrAutoPart = AutoPart.getText().toString();
                lStrAutoStore = AutoStore.getText().toString();
                lStrEdtTotalSpots = txtTotalSpots.getText().toString();
                lStrTestOkPart = txtOkSpots.getText().toString();
                lstrNotOkSpots = txtNotOkSpots.getText().toString();
                lStrRemark = edtRemark.getText().toString();





                // Order: line, part (text and picked item code), total, OK, not OK, signature,
                // photo. Each branch clears the error of the field checked just before it, so
                // after one field is corrected, the next missing one is flagged.
                if (lStrAutoStore.equalsIgnoreCase("")) {
                    AutoStore.setError("Enter Assmebly Line");

                } else if (lStrAutoPart.equalsIgnoreCase("") || LstrItemCode.equalsIgnoreCase("")) {
                    AutoStore.setError(null);

                    AutoPart.setError("Enter Part No.");


                } else if (lStrEdtTotalSpots.equalsIgnoreCase("")) {
                    AutoPart.setError(null);

                    txtTotalSpots.setError("Enter Total Spots");

                } else if (lStrTestOkPart.equalsIgnoreCase("")) {
                    txtTotalSpots.setError(null);

                    txtOkSpots.setError("Enter Ok Spots");

                } else if (lstrNotOkSpots.equalsIgnoreCase("")) {
                    txtOkSpots.setError(null);

                    txtNotOkSpots.setError("Enter Not Ok Spots");
                } else if (Singbitmapdata == null) {
                    txtNotOkSpots.setError(null);

                    // A missing signature is shown by relabelling the signature button in red
                    // instead of setting a field error.
                    btn_Signature.setText("sign here, please");
                    btn_Signature.setTextColor(Color.RED);
                } else if (bitmapdata==null){
                    Toast.makeText(MainActivity.this, "Please Capture Image From Camera", Toast.LENGTH_SHORT).show();

                }
                else {

                    // All five field errors are cleared once every check has passed.
                    txtNotOkSpots.setError(null);
                    txtOkSpots.setError(null);
                    txtTotalSpots.setError(null);
                    AutoPart.setError(null);
                    AutoStore.setError(null);


                    if (connectionDetector.isConnectingToInternet()) {


                        {
                            //call Api

                            int totalSpot=0,notOKspot=0,okSpots=0;
                            // All three counts must be whole numbers within int range. "12"
                            // parses, while "12.5" or 3000000000 throws, shows a toast and returns
                            // without sending; a leading minus sign is accepted by parseInt.
                            try {
                                totalSpot = Integer.parseInt(lStrEdtTotalSpots);
                                notOKspot=Integer.parseInt(lstrNotOkSpots);
                                okSpots=Integer.parseInt(lStrTestOkPart);
                            } catch(NumberFormatException e) {
                                System.out.println("Could not parse " + e);
                                Toast.makeText(MainActivity.this, "Enter Valid Spots", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The body uses the line code and item code chosen through the
                            // dropdowns, not the text now in those fields, plus the two Base64
                            // strings prepared by the image handlers.
                            sendBodyChieselTestEntry.setDeviceId(DeviceID);
                            sendBodyChieselTestEntry.setItemCode(LstrItemCode);
                            sendBodyChieselTestEntry.setLineCode(pStrStoreCode);
                            sendBodyChieselTestEntry.setTotalSpot(totalSpot);
                            sendBodyChieselTestEntry.setNotOKSpot(notOKspot);
                            sendBodyChieselTestEntry.setOKSpot(okSpots);
                            sendBodyChieselTestEntry.setRemarks(lStrRemark);
                            sendBodyChieselTestEntry.setImage(lStrCaptureImageSend);
                            sendBodyChieselTestEntry.setSignature(lStrSignSendImage);

                            // Sends asynchronously; the outcome is handled in ChieselTestEntry's
                            // callback.
                            ChieselTestEntry();


                        }

                    } else {
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


    }

    String lStrAutoPart = "";
    String lStrAutoStore = "";
    String lStrEdtTotalSpots = "";
    String lStrRemark = "";

    /**
     * Offers camera, gallery or cancel. Utility.checkPermission gates both launches; when it
     * returns false, no picker starts and the choice is only stored in userChoosenTask.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result = Utility.checkPermission(MainActivity.this);
                // Items are matched by their label text, so renaming an entry in the array means
                // changing the matching string here too.
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Gallery")) {
                    userChoosenTask = "Choose from Gallery";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    // GLo method for Gallery Intent.
    private void galleryIntent() {
        // ACTION_GET_CONTENT with an image MIME type lets any installed picker supply the image;
        // the result comes back under SELECT_FILE.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    private void cameraIntent() {
        // No output file is passed, so the camera app returns only a small preview bitmap in the
        // "data" extra, which onCaptureImageResult reads.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored, so a previous photo and its encoded data stay
        // in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }
    Bitmap thumbnail;
    /**
     * Produces two encodings of the returned preview: a quality 90 JPEG kept in ImageBitmap and
     * written to a file, and a 250 by 250 quality 60 JPEG whose bytes and Base64 go into
     * bitmapdata and lStrCaptureImageSend.
     */
    private void onCaptureImageResult(Intent data) {
        Uri uri = data.getData();
        String path = "" + uri;

        thumbnail = (Bitmap) data.getExtras().get("data");
        // Clearing bm makes Dailogue show this camera image rather than an older gallery pick.
        bm = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        ImageBitmap = bytes.toByteArray();

        // The file is named by the current millisecond count at the external storage root; write
        // errors are printed and do not stop the on-screen update.
        File destination = new File(Environment.getExternalStorageDirectory(),
                System.currentTimeMillis() + ".jpg");
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Scaling ignores proportions: a 160 by 120 preview becomes 250 by 250, stretched more in
        // height than width, and false selects unfiltered scaling.
        thumbnail = Bitmap.createScaledBitmap(thumbnail, 250, 250, false);
        bos = new ByteArrayOutputStream();
        if (thumbnail != null) {
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));

            // Base64.DEFAULT wraps its output into lines, so the string sent contains line breaks.
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);

        }


        // Enabling the strip lets a tap open Dailogue to see the photo larger.
        imgSelectedIamge.setImageBitmap(thumbnail);
        txtCameraMesage.setText("To View Image Please Click");
        LytThumbnail.setEnabled(true);

    }


    /**
     * If data is null, bm keeps its previous value. When there is no image (none picked yet, or
     * the pick could not be read), the image picked before stays in place.
     */
    private void onSelectFromGalleryResult(Intent data) {
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // A fresh bos per pick; shrinking to 250 by 250 and compressing at quality 60 keeps the
        // uploaded image small.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bos = new ByteArrayOutputStream();
        if (bm != null) {
            // Same fixed 250 by 250 size as the camera path, so a gallery image of any shape is
            // squeezed to a square.
            bm = Bitmap.createScaledBitmap(bm, 250, 250, false);
            bm.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(bitmapdata.length));

            // Overwrites any Base64 from an earlier camera shot, so the last image chosen is the
            // one sent.
            lStrCaptureImageSend = Base64.encodeToString(bitmapdata, Base64.DEFAULT);

            ImageBitmap = bytes.toByteArray();

            imgSelectedIamge.setImageBitmap(bm);
            txtCameraMesage.setText("To View Image Please Click");
            LytThumbnail.setEnabled(true);
        }
    }


    /**
     * This shows whichever image was picked last, inside a dialog that cannot be cancelled. A
     * camera photo clears bm, so bm is set only when the gallery image is the later one.
     */
    public void Dailogue() {

        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Both fonts are loaded from assets again on each opening rather than taken from the
        // activity fields.
        final Typeface Font = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        final Typeface FontBold = Typeface.createFromAsset(getAssets(), "DroidSerif-Bold.ttf");
        // setting custom layout to dialog
        dialog.setContentView(R.layout.dialog);
        dialog.setCancelable(false);

        Button btn_submit;
        final TextView text;
        final ImageView iv;
        text = (TextView) dialog.findViewById(R.id.text_dialog);
        iv = (ImageView) dialog.findViewById(R.id.a);
        btn_submit = (Button) dialog.findViewById(R.id.btn_dialog);

        text.setText("Captured Image");
        text.setTypeface(Font);

        btn_submit.setTypeface(FontBold);

        // Of the two, bm is set only while the gallery image is the one picked last.
        if (thumbnail != null) {
            iv.setImageBitmap(thumbnail);
        }
        if (bm != null) {
            iv.setImageBitmap(bm);
        }
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    // Get The Assembly Lines List By Calling This Api.
    public void GetAssemblyLines() {
        // Show ProgressDialog
        Ppdialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        // Indeterminate and not cancellable, so the screen is blocked until a callback dismisses
        // it.
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Assembly Lines...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        // Retrofit runs the request in the background and calls back on the main thread, where the
        // adapter and toasts can be touched.
        apiService.GetAssemblyLines(GlVars.gIntAssyParentStation, new Callback<List<GetAssemblyLines>>() {

            @Override
            public void success(List<GetAssemblyLines> GetStoreslist, Response response) {
                getAssemblyLineslist = GetStoreslist;
                // A null list only dismisses the dialog; an empty one also shows a toast and gives
                // the store field no new adapter.
                if (getAssemblyLineslist != null) {
                    if (getAssemblyLineslist.size() > 0) {

                        // The adapter constructor takes an ArrayList, hence the cast of the
                        // returned list.
                        getAssemblyLineAdapter = new GetAssemblyLineAdapter(MainActivity.this, (ArrayList<GetAssemblyLines>) getAssemblyLineslist);

                        AutoStore.setAdapter(getAssemblyLineAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // getBodyAs parses the error body into ErrorResponse; when that yields null, only
                // the final dismiss runs.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {

                        String str = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        // The session-expired text is matched ignoring case; it opens
                        // LoginActivity and closes this screen, while any other message is only
                        // toasted.
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                            Intent Log = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(Log);
                            finish();
                        }
                    }
                }
                // Dismissing an already dismissed dialog has no effect, and this call also covers
                // the branch without an error body.
                Ppdialog.dismiss();

            }
        });


    }

    // Get The Part No And Part Desc By Calling This Api.
    public void GetPartDeatils() {
        // Show ProgressDialog
        Ppdialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Loading Part Deatils...");
        Ppdialog.show();

        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        // The part list is requested for pStrStoreCode, so the store selection must set it before
        // this runs.
        apiService.GetPartDeatils(pStrStoreCode, new Callback<List<GetPartDeatils>>() {

            @Override
            public void success(List<GetPartDeatils> getPartDeatilslist1, Response response) {
                // Only a non-empty list replaces the part adapter, so an empty reply leaves the
                // previous adapter attached.
                getPartDeatilslist = getPartDeatilslist1;
                if (getPartDeatilslist != null) {
                    if (getPartDeatilslist.size() > 0) {

                        getPartNoyAdapter = new GetPartNoyAdapter(MainActivity.this, (ArrayList<GetPartDeatils>) getPartDeatilslist);

                        AutoPart.setAdapter(getPartNoyAdapter);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
                Ppdialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                // Same error handling as the assembly-line lookup.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {

                        String str = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                            Intent Log = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(Log);
                            finish();
                        }
                    }
                }
                Ppdialog.dismiss();

            }
        });


    }

    /**
     * Returns true only when the file write and the scan request both finish without an
     * IOException. saveBitmapToJPG fills the signature data for Submit before opening its file, so
     * that data is set even when the write fails.
     */
    public boolean addJpgSignatureToGallery(Bitmap signature) {
        boolean result = false;
        try {
            // The name uses the millisecond count, so a count of 1234 gives Signature_1234.jpg;
            // repeated saves create separate files in the SignaturePad folder under public
            // Pictures.
            File photo = new File(getAlbumStorageDir("SignaturePad"), String.format("Signature_%d.jpg", System.currentTimeMillis()));
            saveBitmapToJPG(signature, photo);
            scanMediaFile(photo);
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * mkdirs also returns false when the folder already exists, so the logged message appears on
     * later saves even though the folder is there; the File is returned either way.
     */
    public File getAlbumStorageDir(String albumName) {
        // Get the directory for the user's public pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
        if (!file.mkdirs()) {
            Log.e("SignaturePad", "Directory not created");
        }
        return file;
    }

    /**
     * One signature gives two outputs: a full-size copy on a white background, written to photo as
     * a quality 80 JPEG, and a 250 by 250 quality 60 JPEG of the original bitmap, kept as
     * Singbitmapdata and, in Base64, as lStrSignSendImage.
     */
    public void saveBitmapToJPG(Bitmap bitmap, File photo) throws IOException {

        // Drawing onto a white-filled ARGB_8888 canvas gives the saved copy an opaque background,
        // since JPEG stores no transparency.
        Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(newBitmap);

        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bos = new ByteArrayOutputStream();
        if (bitmap != null) {
            // The version that is sent is scaled from the original bitmap, not from the
            // white-backed copy.
            bitmap = Bitmap.createScaledBitmap(bitmap, 250, 250, false);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            Singbitmapdata = bos.toByteArray();
            Log.w("Image Conversion", String.valueOf(Singbitmapdata.length));

            image_str = Base64.encodeToString(Singbitmapdata, Base64.DEFAULT);

        }

        // These fields are set before the file is opened, so an IOException while writing still
        // leaves them filled.
        ImagePath = photo.getAbsolutePath();
        lStrSignSendImage = image_str;
        OutputStream stream = new FileOutputStream(photo);


        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        stream.close();
    }

    /**
     * Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file so
     * it appears in gallery apps.
     */
    private void scanMediaFile(File photo) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Uri contentUri = Uri.fromFile(photo);

        mediaScanIntent.setData(contentUri);

        MainActivity.this.sendBroadcast(mediaScanIntent);
    }

    /**
     * Posts the filled sendBodyChieselTestEntry under a blocking progress dialog.
     */
    public void ChieselTestEntry() {

        Ppdialog = new ProgressDialog(MainActivity.this, R.style.AppTheme_Dark_Dialog);
        Ppdialog.setIndeterminate(true);
        Ppdialog.setCancelable(false);
        Ppdialog.setMessage("Sending Data...");
        Ppdialog.show();


        ApiService apiService = RestAdapter.getRestAdapter().create(ApiService.class);

        apiService.ChieselTestEntry( sendBodyChieselTestEntry, new Callback<EmptyResponse>() {
            @Override
            public void success(EmptyResponse EmptyResponses, Response response) {
                Ppdialog.dismiss();
                // On success, the signature file's MediaStore entry is removed, then a new
                // MainActivity starts and this one finishes, giving an empty form with a fresh
                // date and time.
                refreshGallery(ImagePath);
                Toast.makeText(MainActivity.this, "Submitted Sucessfully", Toast.LENGTH_LONG).show();
                Intent Main = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(Main);
                finish();


            }

            @Override
            public void failure(RetrofitError error) {
                // Same error handling as the two lookups; a failed submit leaves the form filled,
                // so it can be sent again.
                ErrorResponse errorResponse = (ErrorResponse) error.getBodyAs(ErrorResponse.class);
                if (errorResponse != null) {
                    Ppdialog.dismiss();
                    if (errorResponse.getMessage() != null) {

                        String str = errorResponse.getMessage();
                        Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                        if (str.equalsIgnoreCase("Invalid Session. Please try to login again.")) {
                            Toast.makeText(getApplicationContext(), str, Toast.LENGTH_SHORT).show();
                            Intent Log = new Intent(getApplicationContext(), LoginActivity.class);
                            startActivity(Log);
                            finish();
                        }
                    }
                }
                Ppdialog.dismiss();

            }
        });

    }
    /**
     * Raw texts of the OK and not-OK fields, read by Submit; these and the three EditText fields
     * below are first assigned in onCreate and its listeners.
     */
    String lStrTestOkPart="";
    String lstrNotOkSpots="";
    private EditText txtTotalSpots;
    private EditText txtOkSpots;
    private EditText txtNotOkSpots;

}

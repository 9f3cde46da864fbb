/*
 * Lets the user edit their own business card: it fills the form from the card passed in the
 * launching intent, lets them replace the avatar or the QR-code picture, and saves the editable
 * fields. A picture change runs as a chain of activity results (pick or capture, then crop, then
 * preview and upload), with tyeStr carrying which picture is being replaced through every step.
 * Each upload turns the cropped bitmap into a Base64 PNG and stores the returned server path in
 * headStr or qcordeStr. Pressing save sends those two paths with the WeChat, email and signature
 * text.
 */
package calsalio.com.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.bean.ChangeBaseToUrlBean;
import calsalio.com.bean.ChangeMyCardBean;
import calsalio.com.bean.MyFragmentBean;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.tool.SharedPreferencesHelper;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class MyCardActivity extends AppCompatActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.circleImageView)
    SimpleDraweeView circleImageView;
    @BindView(R.id.mycard_name)
    TextView mycardName;
    @BindView(R.id.mycard_duty)
    TextView mycardDuty;
    @BindView(R.id.mycard_phone)
    TextView mycardPhone;
    @BindView(R.id.mycard_weix)
    EditText mycardWeix;
    @BindView(R.id.mycard_email)
    EditText mycardEmail;
    @BindView(R.id.mycard_project)
    TextView mycardProject;
    @BindView(R.id.mycard_project_address)
    TextView mycardProjectAddress;
    @BindView(R.id.mycard_sgin)
    EditText mycardSgin;
    @BindView(R.id.back_lay)
    RelativeLayout backLay;
    @BindView(R.id.test_myPic)
    ImageView testMyPic;
    @BindView(R.id.q_code)
    RelativeLayout qCode;
    @BindView(R.id.qqcode)
    ImageView qqcode;
    /**
     * Request code for the crop step, whose result carries the cropped bitmap that setImageToView
     * reads.
     */
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Static, so it outlives this instance; the camera branch points it at the capture file, and
     * cutImage then overwrites it with whatever uri it crops.
     */
    protected static Uri tempUri;
    private Bitmap mBitmap;
    /**
     * CHOOSE_PICTURE and TAKE_PICTURE serve both as request codes and as item indexes in the
     * picker dialog: item 0 opens the gallery and item 1 the camera.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;

    private String urlpath;

    private String baseStr = "";
    /**
     * Base64 text of the last cropped image; it is the upload body, and for a QR upload it is also
     * stored in preferences.
     */
    String photo;

    MerchantBankDialog dialog;

    MyFragmentBean myFragmentBean = new MyFragmentBean();
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Server path of the avatar sent on save. It starts as the card's current avatar, so saving
     * without a new picture sends the old one back.
     */
    private String headStr = "";
    /**
     * Which picture the current pick is for: "0" is the avatar and "1" the QR code. It holds one
     * target at a time, so crop, preview and upload all act on whichever view was clicked last.
     */
    private String tyeStr = "0";
    /**
     * Server path of the QR image sent on save. It starts from the card's QR code and is replaced
     * after a successful QR upload.
     */
    private String qcordeStr = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_card_activity);
        ButterKnife.bind(this);
        getIntent();
        titleText.setText("修改名片");
        // This dialog is shown when saving starts and dismissed when the save request answers or
        // fails.
        dialog = MerchantBankDialog.createDialog(this);
        initView();
    }

    private void initView() {
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("保存");
        // The card comes from the "my_bean" extra. Only WeChat, email and signature are EditTexts;
        // the other fields are shown for reading only.
        myFragmentBean = (MyFragmentBean) getIntent().getSerializableExtra("my_bean");
        if (myFragmentBean.getData()!=null){
            circleImageView.setImageURI(myFragmentBean.getData().getAvatar());
            mycardName.setText(myFragmentBean.getData().getNickname());
            mycardDuty.setText(myFragmentBean.getData().getJob());
            mycardPhone.setText(myFragmentBean.getData().getPhone());
            mycardWeix.setText(myFragmentBean.getData().getWechat());
            mycardEmail.setText(myFragmentBean.getData().getEmail());
            mycardProject.setText(myFragmentBean.getData().getPropertyName());
            mycardProjectAddress.setText(myFragmentBean.getData().getPropertyAddress());
            mycardSgin.setText(myFragmentBean.getData().getSignature());
            qcordeStr = myFragmentBean.getData().getQrCode();
            headStr = myFragmentBean.getData().getAvatar();
        }

    }

    @OnClick({R.id.back_lay, R.id.circleImageView, R.id.q_code,R.id.right_text})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_lay:
                this.finish();
                break;

            case R.id.circleImageView:
                // The target must be set before the picker opens, because every later step of this
                // pick reads it.
                tyeStr = "0";
                pictureSelect();
                break;
            case R.id.q_code:
                tyeStr = "1";
                pictureSelect();
                break;
            case R.id.right_text:
                showDailog();
                break;
        }
    }

    /**
     * Sends the current form and picture paths. On code 10000 the activity finishes. The server
     * message is shown on success and on failure alike; finish() only schedules the close, so the
     * toast still appears.
     */
    private void showDailog() {
        dialog.show();
        NetWorks.changeMyCard(headStr, mycardWeix.getText().toString(), mycardEmail.getText().toString(),
                mycardSgin.getText().toString(), qcordeStr, new Observer<ChangeMyCardBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        netWorkToast.setNetWorkErr(MyCardActivity.this, e);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(ChangeMyCardBean changeMyCardBean) {
                        if (10000 == changeMyCardBean.getCode()){
                            finish();
                        }
                        ToastUtil.show(MyCardActivity.this, changeMyCardBean.getMsg());
                        dialog.dismiss();
                    }
                });
    }

    private void pictureSelect() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The order of these items matters, because the index that was tapped is matched against
        // CHOOSE_PICTURE (0) and TAKE_PICTURE (1).
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case CHOOSE_PICTURE: // 选择本地照片
                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(openAlbumIntent, CHOOSE_PICTURE);
                        break;
                    case TAKE_PICTURE: // 拍照
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes to this fixed file rather than returning the image, so
                        // the result handler finds the photo through tempUri, not through the
                        // returned intent.
                        tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp_image.jpg"));
                        // 将拍照所得的相片保存到SD卡根目录
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
                        startActivityForResult(openCameraIntent, TAKE_PICTURE);
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled, so cancelled picks, captures and crops do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_PICTURE:
                    // A gallery pick returns the chosen image's uri in the result intent.
                    cutImage(data.getData()); // 裁剪图片
                    break;
                case TAKE_PICTURE:
                    // A capture returns nothing useful in the intent; the photo sits in the file
                    // tempUri points to.
                    cutImage(tempUri); // 裁剪图片
                    break;
                case CROP_SMALL_PICTURE:
                    // Only a non-null intent can carry the cropped bitmap extras.
                    if (data != null) {
                        setImageToView(data); // 让刚才选择裁剪得到的图片显示在界面上
                    }
                    break;
            }
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    protected void cutImage(Uri uri) {
        if (uri == null) {
            Log.i("cropimage", "The uri is not exist.");
        }
        tempUri = uri;
        // Asks the system crop action to crop the image and return it in the result, under request
        // code CROP_SMALL_PICTURE.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // Only the avatar is locked to a square (1:1) crop; the QR crop keeps a free aspect ratio.
        if ("0".equals(tyeStr)) {
            // aspectX aspectY 是宽高的比例
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 170);
        intent.putExtra("outputY", 170);
        // With return-data the bitmap comes back inline under the "data" extra, which
        // setImageToView reads, instead of being written to a file.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CROP_SMALL_PICTURE);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param data
     */
    protected void setImageToView(Intent data) {
        // Shows the bitmap in the view chosen by tyeStr and uploads it. Nothing happens when the
        // result has no extras.
        Bundle extras = data.getExtras();
        if (extras != null) {
            mBitmap = extras.getParcelable("data");
            if ("0".equals(tyeStr)) {
                circleImageView.setImageBitmap(mBitmap);
            }
            if ("1".equals(tyeStr)) {
                qqcode.setImageBitmap(mBitmap);
            }
            // Runs after the preview is updated, so the picture shows at once, even if the upload
            // later fails.
            sendPic();
        }
    }

    /**
     * Encodes mBitmap and uploads it. On success, the returned URL is trimmed to its path and
     * stored in the field for the current target, ready for the next save.
     */
    private void sendPic() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            baos.close();
            byte[] buffer = baos.toByteArray();
            // NO_WRAP yields one unbroken line with no newline characters, so the text can be sent
            // as a single value.
            photo = Base64.encodeToString(buffer, 0, buffer.length, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Avatar and QR images both go to the same "/avatar" endpoint; only the handling of the
        // reply differs by tyeStr.
        NetWorks.postBaseToUrl("/avatar", photo, new Observer<ChangeBaseToUrlBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed upload only shows the error text. The previous path stays, so a later
                // save sends the old picture.
                ToastUtil.show(MyCardActivity.this, e.toString());
            }

            @Override
            public void onNext(ChangeBaseToUrlBean changeBaseToUrlBean) {
                // A refused upload carries no data; its message is shown and the paths stay.
                if (10000 != changeBaseToUrlBean.getCode()) {
                    ToastUtil.show(MyCardActivity.this, changeBaseToUrlBean.getMsg());
                    return;
                }
                if ("0".equals(tyeStr)) {
                    // Everything before the first "/attach" is dropped, so a URL ending in
                    // "/attach/a/b.png" is stored as "/attach/a/b.png".
                    headStr = changeBaseToUrlBean.getData().getUrl().substring(changeBaseToUrlBean.getData().getUrl().indexOf("/attach"));
                }
                if ("1".equals(tyeStr)) {
                    qcordeStr = changeBaseToUrlBean.getData().getUrl().substring(changeBaseToUrlBean.getData().getUrl().indexOf("/attach"));
                    // PersonCard shows the QR image from this key when it comes back on top.
                    new SharedPreferencesHelper(MyCardActivity.this, "anhua").put("qcodeStr", photo);
                }
            }
        });
    }
}

/*
 * Activity for composing a post: text with a live character counter, a location picked on a search
 * screen, and up to six pictures from the camera (then cropped) or from a gallery selector.
 * Pictures are kept as framed bitmaps in bmp, with drr holding one path per picture, and
 * GridAdapter shows them followed by an add cell. Pressing send encodes each bitmap as Base64 into
 * listBae and uploads each string through changePic. Once allSize uploads have returned paths into
 * listpic, the post is submitted with the text, address and coordinates. Each
 * startActivityForResult call uses a request code that selects its branch in onActivityResult.
 */
package calsalio.com.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.LatLonPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import rx.Observer;

import calsalio.com.R;
import calsalio.com.adater.SearchAddressInfo;
import calsalio.com.bean.ChangeBaseToUrlBean;
import calsalio.com.bean.ChangeMyCardBean;
import calsalio.com.tool.Bimp;
import calsalio.com.tool.DirectoryScrollGridView;
import calsalio.com.tool.FileUtils;
import calsalio.com.tool.MerchantBankDialog;
import calsalio.com.tool.NetWorkToast;
import calsalio.com.util.NetWorks;
import calsalio.com.util.ToastUtil;

public class CreateTextActivity extends AppCompatActivity implements View.OnClickListener{
    //照相
    private static final int TAKE_PICTURE = 0;
    //剪切
    private static final int CUT_PHOTO_REQUEST_CODE = 2;
    //搜索地址
    private static final int SEARCH_ADDDRESS = 4;
    private RelativeLayout send_lay,to_search_address;
    private TextView title_right,last_num,loaction_txt,back_img;
    private EditText input_edittext;

    DirectoryScrollGridView gridView;
    /**
     * Pixel size of the padding_10 dimension; times 1.6 it is the last argument to
     * Bimp.createFramedPhoto, e.g. 20px gives (int)(20*1.6)=32.
     */
    private float dp;
    /**
     * Paths returned by the image selector for the latest gallery pick; replaced on each pick.
     */
    private ArrayList<String> mSelectPath;
    //拍照路径
    private Uri photoUri;
    //输出图片
    public List<Bitmap> bmp = new ArrayList<>();
    /**
     * Gets one entry for each bitmap added to bmp, and GridAdapter removes the same index from
     * both lists, so its size is the picture count used for the six-picture limit.
     */
    public List<String> drr = new ArrayList<String>();
    /**
     * Advanced once for each picture added in onActivityResult, whether from the gallery or from
     * cropping.
     */
    private int picIndex =0;
    //图库
    private static final int RESULT_LOAD_IMAGE = 1;
    private GridAdapter gridAdapter;
    /**
     * Used only as the denominator of the counter text.
     */
    final int maxNum = 300;
    /**
     * Progress dialog shown while uploading; dismissed on any upload error, on a non-10000 upload
     * code, or when the final submission ends.
     */
    MerchantBankDialog dialogShwo;
    /**
     * Server paths cut from "/attach" onward, one for each successful upload of the current send.
     */
    private List<String> listpic = new ArrayList<>();
    /**
     * Base64 strings built by sendPic, one for each bitmap encoded at send time.
     */
    private List<String> listBae = new ArrayList<>();
    /**
     * Bitmap count taken when send is pressed; listpic must reach this size before the post is
     * submitted.
     */
    private int allSize;
    NetWorkToast netWorkToast = new NetWorkToast();
    /**
     * Set only by a successful address search result and read when the post is submitted.
     */
    private LatLonPoint latLonPointT;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_text);
        initView();
    }

    private void initView() {
        gridAdapter = new GridAdapter(this);
        dialogShwo = MerchantBankDialog.createDialog(this);

        send_lay = (RelativeLayout) findViewById(R.id.send_lay);
        send_lay.setOnClickListener(this);
        title_right = (TextView) findViewById(R.id.title_right);
        title_right.setOnClickListener(this);

        last_num = (TextView) findViewById(R.id.last_num);

        to_search_address = (RelativeLayout) findViewById(R.id.to_search_address);
        to_search_address.setOnClickListener(this);

        input_edittext = (EditText) findViewById(R.id.input_edittext);
        back_img = (TextView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        loaction_txt = (TextView) findViewById(R.id.loaction_txt);
        loaction_txt.setOnClickListener(this);

        gridView = (DirectoryScrollGridView) findViewById(R.id.gridView);
        // Read after setContentView so that the resources are available; onActivityResult uses it
        // when framing each picture.
        dp = getResources().getDimension(R.dimen.padding_10);
        // Transparent selector so that tapping a cell draws no highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridviewInit();

        input_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit; with 12 characters typed the counter shows "12/300".
                last_num.setText(editable.length()+"/"+maxNum);
            }
        });
    }

    /**
     * Called again after every change to bmp, so the grid's cell count follows the list.
     */
    private void gridviewInit() {
        gridAdapter.setSelectedPosition(0);
        // The grid is enabled here while fewer than six pictures are held.
        if (bmp.size() < 6) {
            gridView.setEnabled(true);
        }

        gridView.setNumColumns(3);  //固定列显示
        // Setting the adapter again makes the grid rebuild every cell from the current bmp.
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden first so that the picture dialog is not covered by it.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(gridView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Only the trailing add cell reacts, and it exists only while fewer than six
                // bitmaps are held; tapping a picture does nothing here.
                if (position == bmp.size()) {
                    // Both the camera file and the cropped file are written to external storage,
                    // so it must be mounted.
                    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                        pictureSelect();
                    } else {
                        Toast.makeText(getApplicationContext(), "sdcard已拔出，不能选择照片", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Deletes the FileUtils temporary directories, then recycles each bitmap to free its pixel
        // memory before the lists are cleared.
        FileUtils.deleteDir(FileUtils.SDPATH);
        FileUtils.deleteDir(FileUtils.SDPATH1);
        for (int i = 0; i < bmp.size(); i++) {
            bmp.get(i).recycle();
        }
        bmp.clear();
        drr.clear();
        super.onDestroy();
    }

    /**
     * 选择照片
     */
    private void pictureSelect() {
        // Builds a dialog with camera, gallery and cancel buttons; each one dismisses the dialog
        // after acting.
        View iem = getLayoutInflater().inflate(R.layout.llj_item_popupwindows, null);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(iem);
        dialog.show();
        Button takePhoto_btn = (Button) iem.findViewById(R.id.item_popupwindows_camera);
        Button choicePhoto_btn = (Button) iem.findViewById(R.id.item_popupwindows_Photo);
        Button cancel_btn = (Button) iem.findViewById(R.id.item_popupwindows_cancel);
        takePhoto_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                photo();
                dialog.dismiss();
            }
        });
        choicePhoto_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                //调用库选照片
                int maxCount = 6-drr.size();
                Intent intent = new Intent(CreateTextActivity.this, MultiImageSelectorActivity.class);
                // 是否显示调用相机拍照
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, false);
                // 最大图片选择数量
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
                // 设置模式 (支持 单选/MultiImageSelectorActivity.MODE_SINGLE 或者 多选/MultiImageSelectorActivity.MODE_MULTI)
                intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                // The chosen paths come back under RESULT_LOAD_IMAGE.
                startActivityForResult(intent, RESULT_LOAD_IMAGE);
                dialog.dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The window is made full width and pinned to the bottom, with the decor padding removed,
        // so the dialog sits as a bottom sheet.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }


    /**
     * Starts the camera with EXTRA_OUTPUT pointing at a new JPEG under tempImage on external
     * storage, so the full image is written to that file and the result arrives as TAKE_PICTURE.
     * If storage is not mounted, filename stays null and the camera is not started.
     */
    public void photo() {
        try {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String filename = null;

            String storageState = Environment.getExternalStorageState();


            if (storageState.equals(Environment.MEDIA_MOUNTED)) {//判断内存卡是否存在
                File sdcardDir = Environment.getExternalStorageDirectory();
                String path = sdcardDir.getPath() + "/tempImage/";
                File pathFile = new File(path);
                if (!pathFile.exists()) {//如果目录不存在，创建
                    pathFile.mkdirs();
                }
                // The current time in milliseconds makes each file name distinct between shots.
                filename = path + System.currentTimeMillis() + ".JPEG";
            }
            File mCurrentPhotoFile = null;
            if (filename != null) {
                mCurrentPhotoFile = new File(filename);
                // Writes the field declared below this method; Java allows a field to be declared
                // after the methods that use it.
                path = mCurrentPhotoFile.getPath();
                // Kept in a field because the camera result carries no file reference, and the
                // TAKE_PICTURE branch hands this URI to the cropper.
                photoUri = Uri.fromFile(mCurrentPhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, TAKE_PICTURE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Path of the latest camera file; photo() sets it.
     */
    private String path = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 拍照返回
            case TAKE_PICTURE:
                // A captured photo is sent on to cropping only while fewer than 6 are held.
                if (drr.size() < 6 && resultCode == RESULT_OK) {
                    startPhotoZoom(photoUri);
                }
                break;
            case RESULT_LOAD_IMAGE:
                // Each selected path is loaded through Bimp.revitionImageSize, framed to 480 by
                // 480, appended to bmp and shown. drr gets the same fixed path for every gallery
                // picture, which keeps its size equal to the picture count.
                if (drr.size() < 6 && resultCode == RESULT_OK && data != null) {
                    mSelectPath = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    try {
                        // The grid is refreshed inside the loop, once for each picture added.
                        for (String p : mSelectPath) {
                            Bitmap bm =Bimp.createFramedPhoto(480, 480,  Bimp.revitionImageSize(p.toString()),(int)(dp * 1.6f));
                            bmp.add(bm);
                            gridviewInit();
                            drr.add(FileUtils.SDPATH+".JPEG");

                            ByteArrayOutputStream baos = new ByteArrayOutputStream();//向baos中写出图片数据
                            // Each picture is also JPEG-encoded at quality 100 and turned into a
                            // Base64 string in a local array created for that picture.
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);//bitmap转换为流
                            baos.close();
                            byte[] buffer= baos.toByteArray();//从baos流中获取图片数据
                            String[] mImageIdz=new String[1024*1024];
                            mImageIdz[picIndex] = Base64.encodeToString(buffer, 0, buffer.length, Base64.DEFAULT);//把图片数据转换为Base64格式字符串 并保存
                            picIndex++;

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                break;
            case CUT_PHOTO_REQUEST_CODE:
                // The cropped image is read back from the last drr entry, which startPhotoZoom
                // added just before the crop started, then framed to 480 by 480 like gallery
                // pictures.
                if (resultCode == RESULT_OK && data != null) {
                    Bitmap bm =Bimp.createFramedPhoto(480, 480, Bimp.getLoacalBitmap(drr.get(drr.size() - 1)),(int)(dp * 1.6f));
                    bmp.add(bm);
                    gridviewInit();

                    try {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();//向baos中写出图片数据
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);//bitmap转换为流
                        baos.close();
                        byte[] buffer= baos.toByteArray();//从baos流中获取图片数据
                        String[] mImageIdz=new String[1024*1024];
                        mImageIdz[picIndex] = Base64.encodeToString(buffer, 0, buffer.length, Base64.DEFAULT);//把图片数据转换为Base64格式字符串 并保存
                        picIndex++;

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No cropped photo came back, so the path startPhotoZoom added for it goes too
                    drr.remove(drr.size() - 1);
                }
                    break;
            case SEARCH_ADDDRESS:
                // The chosen SearchAddressInfo supplies the location text, which send requires to
                // be non-empty, and the coordinates sent with the post.
                if (requestCode == SEARCH_ADDDRESS&&resultCode==RESULT_OK){
                    SearchAddressInfo searchAddressInfo = data.getParcelableExtra("position");

                    loaction_txt.setText(searchAddressInfo.addressName);

                    // The text colour changes once a real address has been chosen.
                    loaction_txt.setTextColor(getResources().getColor(R.color.bule_text));
                    latLonPointT = searchAddressInfo.latLonPoint;
                }
                break;
            default:
                break;
        }
    }


    /**
     *            截取
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        try {
            // The name comes from the current time to the second; hh is the 12-hour field, so
            // times twelve hours apart give the same digits.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddhhmmss");
            Date curDate = new Date(System.currentTimeMillis());
            String dateStr = formatter.format(curDate);
            // Makes sure the FileUtils directory exists before a path inside it is recorded.
            if (!FileUtils.isFileExist("")) {
                FileUtils.createSDDir("");
            }
            // Recorded before cropping so that the CUT_PHOTO_REQUEST_CODE branch can load it, and
            // removed there if the crop fails. For that load to work, FileUtils.SDPATH must name
            // the same directory as the output URI below.
            drr.add(FileUtils.SDPATH +  dateStr + ".JPEG");
            Uri urlpath = Uri.parse("file:///sdcard/formats/" + dateStr + ".JPEG");

            // Asks a crop activity to read the camera image and write the crop to the output URI.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            // 设置裁剪
            intent.putExtra("output", urlpath);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("noFaceDetection", false);
            // With return-data false the cropper writes only to the output file and puts no bitmap
            // in the result, which is why the handler reads the file.
            intent.putExtra("return-data", false);
            startActivityForResult(intent, CUT_PHOTO_REQUEST_CODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.send_lay:
                // Checked in this order: text, then location text, then at least one picture; the
                // first failing check shows its message and stops the send.
                if (TextUtils.isEmpty(input_edittext.getText().toString())){
                    ToastUtil.show(CreateTextActivity.this,"请输入文章内容");
                    return;
                }else if(TextUtils.isEmpty(loaction_txt.getText().toString())){
                    ToastUtil.show(CreateTextActivity.this,"请选择地址");
                    return;
                }else if (bmp.size()==0){
                    ToastUtil.show(CreateTextActivity.this,"请选择图片");
                    return;
                }
                // Only successful uploads count towards allSize; the post is sent once listpic
                // holds exactly that many paths. If any upload fails or returns another code, the
                // post is not sent and the dialog closes, so send can be pressed again.
                allSize = bmp.size();
                listBae.clear();
                listpic.clear();
                // Every bitmap is encoded before any upload starts, so listBae is complete when
                // the upload loop reads it.
                for (Bitmap b : bmp) {
                    sendPic(b);
                }
                for(int i = 0;i<listBae.size();i++){
                    // The dialog is shown again on each pass, once for each upload started.
                    dialogShwo.show();
                    changePic(listBae.get(i));
                }
                break;
            case R.id.to_search_address:
                // The picked address comes back under SEARCH_ADDDRESS.
                Intent intent = new Intent(CreateTextActivity.this, SearchAddressActivity.class);
                startActivityForResult(intent,SEARCH_ADDDRESS);
                break;
        }
    }

    /**
     * Uploads one Base64 picture with the "avatar" type. On code 10000 the returned URL is cut to
     * begin at "/attach"; a URL ending in /attach/5/a.png keeps /attach/5/a.png. The URL must
     * contain "/attach", because indexOf returns -1 otherwise and substring(-1) throws.
     */
    private void changePic(String s) {
        NetWorks.postBaseToUrl("avatar", s, new Observer<ChangeBaseToUrlBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(CreateTextActivity.this, e.toString());
                dialogShwo.dismiss();
            }

            @Override
            public void onNext(ChangeBaseToUrlBean changeBaseToUrlBean) {
                if (10000 ==changeBaseToUrlBean.getCode()){
                    listpic.add(changeBaseToUrlBean.getData().getUrl().substring(changeBaseToUrlBean.getData().getUrl().indexOf("/attach")));
                    // Only the response that brings listpic up to allSize submits the post; with
                    // three pictures, the third success triggers it.
                    if (allSize == listpic.size()){
                        // Sends the text, the address text, the longitude and latitude from
                        // latLonPointT, and all collected paths.
                        NetWorks.postMarketSearch(input_edittext.getText().toString(),
                                loaction_txt.getText().toString(),
                                latLonPointT.getLongitude(),
                                latLonPointT.getLatitude(), listpic,
                                new Observer<ChangeMyCardBean>() {
                                    @Override
                                    public void onCompleted() {
                                        dialogShwo.dismiss();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        netWorkToast.setNetWorkErr(CreateTextActivity.this, e);
                                        dialogShwo.dismiss();
                                    }

                                    @Override
                                    public void onNext(ChangeMyCardBean changeMyCardBean) {
                                        // The activity closes only on code 10000, while the server
                                        // message is shown either way, so a rejected post keeps
                                        // the screen open for another try.
                                        if (10000 == changeMyCardBean.getCode()){
                                            finish();
                                        }
                                        ToastUtil.show(CreateTextActivity.this,changeMyCardBean.getMsg());
                                        dialogShwo.dismiss();
                                    }
                                });
                    }
                } else {
                    dialogShwo.dismiss();
                }
            }
        });
    }

    /**
     * Adds one picture to listBae as a PNG Base64 string (NO_WRAP, so no line breaks).
     */
    private void sendPic(Bitmap bitmap) {
        //bitmap转换为流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            baos.close();
            byte[] buffer= baos.toByteArray();
            String smallBase64 = Base64.encodeToString(buffer, 0, buffer.length, Base64.NO_WRAP);
            // An empty encoding is not added, so listBae can hold fewer strings than bmp has
            // bitmaps.
            if (!TextUtils.isEmpty(smallBase64))
                listBae.add(smallBase64);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds bmp to the grid: one cell for each bitmap with a delete button, plus a trailing add
     * cell while there is room.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater listContainer;
        private int selectedPosition = -1;
        private boolean shape;

        public boolean isShape() {
            return shape;
        }

        public void setShape(boolean shape) {
            this.shape = shape;
        }

        public GridAdapter(Context context) {
            listContainer = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Adds the add cell only below six pictures; three bitmaps give four cells, six give
            // six cells and no add cell.
            if (bmp.size() < 6) {
                return bmp.size() + 1;
            } else {
                return bmp.size();
            }
        }

        @Override
        public Object getItem(int position) {
            // Items are identified by position alone; the bitmap is read from bmp in getView.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new cell is inflated only when no recycled view is offered; otherwise its holder
            // is read back from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = listContainer.inflate(R.layout.design_upload, null);
                holder.image = (ImageView) convertView.findViewById(R.id.img);
                holder.bt = (Button) convertView.findViewById(R.id.item_bt);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // During the grid's measure pass the recycled cell is returned unbound, so no bitmap
            // is set for that pass.
            if (parent instanceof DirectoryScrollGridView) {
                if (((DirectoryScrollGridView) parent).isOnMeasure) {
                    return convertView;
                }
            }

            // The cell after the last bitmap is the add cell, with the photo icon and no delete
            // button.
            if (position == bmp.size()) {
                holder.image.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_photo));
                holder.bt.setVisibility(View.GONE);
                if (position == 6) {
                    holder.image.setVisibility(View.GONE);
                }
            } else {
                Log.d("--position--", bmp.size() + "");
                // Cells below bmp.size() show the bitmap at the same index.
                holder.image.setImageBitmap(bmp.get(position));
                holder.bt.setVisibility(View.VISIBLE);

                // Recycles the bitmap, removes the same index from bmp and drr, then rebuilds the
                // grid. The captured position stays valid because every removal rebinds all cells.
                holder.bt.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        bmp.get(position).recycle();
                        bmp.remove(position);
                        drr.remove(position);
                        gridviewInit();
                    }
                });
            }

            return convertView;
        }

        /**
         * Caches a cell's views in its tag so that a recycled cell skips findViewById.
         */
        public class ViewHolder {
            public ImageView image;
            public Button bt;
        }

    }
}

/*
 * Wraps the app's HTTP API as static calls that hand results back through RxJava 1 observers. Each
 * public method passes its arguments to the matching method of the private Retrofit interface
 * NetService. That method only builds an Observable describing the request; the wrapper then hands
 * it and the caller's Observer to setSubscribe. setSubscribe starts the request off the main
 * thread and delivers onNext, onError and onCompleted on the Android main thread. All calls share
 * one static service proxy built from getRetrofit() when the class is first loaded, so the base
 * URL, converters and call adapter all come from RetrofitUtils.
 */
package calsalio.com.util;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import calsalio.com.bean.ACNoticeBean;
import calsalio.com.bean.AddCustomerListBean;
import calsalio.com.bean.AllMyCommissionBean;
import calsalio.com.bean.AllYongjingValueBean;
import calsalio.com.bean.ApplanReceiveBean;
import calsalio.com.bean.BannerBean;
import calsalio.com.bean.BindPhoneBean;
import calsalio.com.bean.BindingDeviceBean;
import calsalio.com.bean.CancleNewLabelBean;
import calsalio.com.bean.CeoDataContentBean;
import calsalio.com.bean.CeoListBean;
import calsalio.com.bean.ChangeBaseToUrlBean;
import calsalio.com.bean.ChangeCustomerMsgBean;
import calsalio.com.bean.ChangeMyCardBean;
import calsalio.com.bean.ChangePwdBean;
import calsalio.com.bean.CheckPendingBean;
import calsalio.com.bean.ChooseEareBean;
import calsalio.com.bean.CustomerAddResultBean;
import calsalio.com.bean.CustomerBottomMsgBean;
import calsalio.com.bean.CustomerDeatilBean;
import calsalio.com.bean.DeleteJingjirenBean;
import calsalio.com.bean.DictionaryBean;
import calsalio.com.bean.DoCheckBean;
import calsalio.com.bean.FanghaoBean;
import calsalio.com.bean.FollowRecordBean;
import calsalio.com.bean.GenJInResultBean;
import calsalio.com.bean.GenjinReqBean;
import calsalio.com.bean.GetUserMsgBean;
import calsalio.com.bean.GirlsBean;
import calsalio.com.bean.HomeListBean;
import calsalio.com.bean.HouseIfSelledBean;
import calsalio.com.bean.HouseInfoBean;
import calsalio.com.bean.HouseInfoUrlBean;
import calsalio.com.bean.HouseKindListBean;
import calsalio.com.bean.HouseTypeMsgBean;
import calsalio.com.bean.HoustTypeNumBean;
import calsalio.com.bean.HuXingFeiLei;
import calsalio.com.bean.InformationContentBean;
import calsalio.com.bean.InformationListBean;
import calsalio.com.bean.JingJirenBean;
import calsalio.com.bean.JudgeClientBean;
import calsalio.com.bean.LoginBean;
import calsalio.com.bean.LouDongBean;
import calsalio.com.bean.LuRuCustomerBean;
import calsalio.com.bean.MarketSearchBean;
import calsalio.com.bean.MyFragmentBean;
import calsalio.com.bean.MyMarketSearchBean;
import calsalio.com.bean.MyOtherBulidindShowBean;
import calsalio.com.bean.NoticeBean;
import calsalio.com.bean.OtherBuildingBean;
import calsalio.com.bean.OutBean;
import calsalio.com.bean.PhoneCodeBean;
import calsalio.com.bean.PutClientResultBean;
import calsalio.com.bean.RateBean;
import calsalio.com.bean.ReceptionOkBean;
import calsalio.com.bean.RegistBean;
import calsalio.com.bean.RequreRengouBean;
import calsalio.com.bean.SifitingBean;
import calsalio.com.bean.SingePicBean;
import calsalio.com.bean.SubscribeDetailBean;
import calsalio.com.bean.TongjiBean;
import calsalio.com.bean.WaitCommissionBean;
import calsalio.com.bean.XiaoJingBean;
import calsalio.com.bean.XiugaiRengouBean;
import calsalio.com.bean.ZhuliHuXingBean;
import calsalio.com.bean.ZongjianFenxiBean1;

/**
 * Holds no instance state; every member is static and shared by all callers, and no method returns
 * a value, so results and failures reach a caller only through its Observer.
 */
public class NetWorks extends RetrofitUtils {

    /**
     * Cache-Control value that makes any stored response count as stale at once, so a cache must
     * revalidate with the server before using it.
     */
    protected static final String CACHE_CONTROL_NETWORK = "max-age=0";
    /**
     * Cache-Control value that asks a cache to answer only from what it has stored, accepting a
     * response up to 86400 seconds (24 hours) past its expiry; the number matches CACHE_STALE_SEC.
     */
    protected static final String CACHE_CONTROL_CACHE = "only-if-cached, max-stale=" + 86400;
    /**
     * 60 * 60 * 24 = 86400 seconds, one day, the same span written into CACHE_CONTROL_CACHE.
     */
    protected static final long CACHE_STALE_SEC = 60 * 60 * 24;
    /**
     * Built once during class initialization, so getRetrofit() must be able to run the first time
     * NetWorks is touched; every wrapper reuses this one proxy, and the request is made when its
     * Observable is subscribed in setSubscribe.
     */
    protected static final NetService service = getRetrofit().create(NetService.class);

    //获取信息
    public static void getGirls(String type, int count, int page, Observer<GirlsBean> observer) {
        // The three values fill the placeholders of api/data/{type}/{count}/{page}, so type "all",
        // count 10 and page 2 give the path api/data/all/10/2; Retrofit rejects a null type
        // because path values must not be null.
        setSubscribe(service.getGirls(type, count, page), observer);
    }

    //post访问网络的的方法
    public static void loginPost(String mobile, String password, String device_token, String device_type, Observer<LoginBean> observer) {
        // Sends mobile, password, device_token and device_type as a form-encoded POST body to
        // Merchant/index/login; the observer gets the reply parsed as LoginBean.
        setSubscribe(service.loginPost(mobile, password, device_token, device_type), observer);
    }

    /**
     * Goes through setSubscribe2 because the response type is plain Object, so the observer
     * receives whatever the registered converter makes of the Merchant/Auction/index reply,
     * without a bean.
     */
    public static void getNoParamer(Observer<Object> observer) {
        setSubscribe2(service.getNoParamer(), observer);
    }

    //首页的文章标题
    public static void getHomeList(String page, String size, Observer<HomeListBean> observer) {
        // page and size are strings and go into the query exactly as given: "1" and "10" yield
        // page=1&size=10, and a null value is left out of the URL.
        setSubscribe(service.getHomeList(page, size), observer);
    }

    //首页的文章列表
    public static void getInformationList(String page, String size, Observer<InformationListBean> observer) {
        // Same paging pair as getHomeList, but sent to app/article instead of app/home/article.
        setSubscribe(service.getInformationList(page, size), observer);
    }

    //首页的banner
    public static void getBeanner(String type, String propertyId, Observer<BannerBean> observer) {
        // Both values are query parameters of app/home/banner; a null propertyId drops that
        // parameter and leaves only type.
        setSubscribe(service.getBeanner(type, propertyId), observer);
    }

    //首页的费率
    public static void getRateValue(Observer<RateBean> observer) {
        // Parameterless GET of app/system/rate; the result reaches the observer as RateBean.
        setSubscribe(service.getRateValue(), observer);
    }

    //首页添加客户
    public static void getAddCustomerList(String page,
                                          String size,
                                          String sorts,
                                          String keyword,
                                          String type,
                                          String startTime,
                                          String endTime,
                                          Observer<AddCustomerListBean> observer) {
        // All seven filters become query parameters of app/client/receipt, in the order page,
        // size, sorts, keyword, type, startTime, endTime; any filter passed as null is omitted, so
        // callers can leave it unset.
        setSubscribe(service.getAddCustomerList(page, size, sorts, keyword, type, startTime, endTime), observer);
    }

    //首页添加客户
    public static void getAddCustomerListBroker(String page,
                                                String size,
                                                String sorts,
                                                String keyword,
                                                Observer<AddCustomerListBean> observer) {
        // Broker variant of getAddCustomerList: it targets app/client/receipt/broker and accepts
        // only the paging, sort and keyword filters, with no type or time range.
        setSubscribe(service.getAddCustomerListBroker(page, size, sorts, keyword), observer);
    }

    //获取信息的URL
    public static void getInformationUrl(String id,
                                         Observer<InformationContentBean> observer) {
        // id is spliced into app/home/article/{id}, so id 15 requests app/home/article/15; unlike
        // in getHomeList it is a path segment, not a query value, and must not be null.
        setSubscribe(service.getInformationUrl(id), observer);
    }

    //获取通知列表
    public static void getNoticeList(int page,
                                     int size,
                                     String type, String startTime, String endTime, Observer<NoticeBean> observer) {
        // The int paging values are written as decimal text, so page 1 and size 20 give
        // page=1&size=20; type and the time bounds are optional query values that are dropped when
        // null.
        setSubscribe(service.getNoticeList(page, size, type, startTime, endTime), observer);
    }

    //获取通知列表
    public static void getAcNoticeList(int page,
                                       int size,
                                       String type, String startTime, String endTime, Observer<ACNoticeBean> observer) {
        // Same GET app/msg request as getNoticeList, with identical parameters; only the bean the
        // reply is parsed into differs, ACNoticeBean here.
        setSubscribe(service.getAcNoticeList(page, size, type, startTime, endTime), observer);
    }

    //获取楼盘单页的信息
    public static void getHouseSingeMsg(String propertyId, Observer<HouseInfoBean> observer) {
        // Requests app/house/property relative to the base URL, with propertyId as the only query
        // value.
        setSubscribe(service.getHouseSingeMsg(propertyId), observer);
    }

    //选择项目后的主力户型的信息
    public static void getZhuliHux(boolean isMain, String propertyId, Observer<ZhuliHuXingBean> observer) {
        // isMain is sent as the text true or false, so getZhuliHux(true, "7", o) requests
        // app/house/houseType?isMain=true&propertyId=7; getHouseKindList queries the same path
        // with a different parameter set.
        setSubscribe(service.getZhuliHux(isMain, propertyId), observer);
    }

    //选择项目后展开楼栋的信息
    public static void getLoudong(String propertyId, Observer<LouDongBean> observer) {
        // Queries app/house/unit for one propertyId; the reply is parsed as LouDongBean.
        setSubscribe(service.getLoudong(propertyId), observer);
    }

    //选择项目后展开房号的信息
    public static void getFanghao(String seat, String propertyId, Observer<FanghaoBean> observer) {
        // seat and propertyId are both query parameters of app/house/floor; a null seat is
        // omitted, which leaves propertyId alone in the query.
        setSubscribe(service.getFanghao(seat, propertyId), observer);
    }

    //户型的URL
    public static void getHouseInfoUrl(String houseTypeInfoId, Observer<HouseInfoUrlBean> observer) {
        // houseTypeInfoId fills the path segment, so 33 requests app/house/houseInfoUrl/33; it
        // must not be null.
        setSubscribe(service.getHouseInfoUrl(houseTypeInfoId), observer);
    }

    //楼盘的信息
    public static void getHouseInfo(String propertyId, Observer<HouseInfoBean> observer) {
        // Uses the same endpoint name as getHouseSingeMsg, but the interface path starts with a
        // slash, so it resolves from the host root and ignores any path in the base URL. With a
        // base URL ending in api/, the two calls reach different addresses.
        setSubscribe(service.getHouseInfo(propertyId), observer);
    }

    //拿到客户的详情
    public static void getCustomerDeatil(String clientId, Observer<CustomerDeatilBean> observer) {
        // clientId becomes the last path segment; the path literal is app/client/clentInfo, which
        // differs from the app/client/clientInfo used by the PATCH and POST customer calls.
        setSubscribe(service.getCustomerDeatil(clientId), observer);
    }

    //户型的信息
    public static void getHouseMsg(String houseTypeId, Observer<HouseTypeMsgBean> observer) {
        // houseTypeId fills app/house/houseType/{houseTypeId}, whereas getZhuliHux and
        // getHouseKindList query the bare app/house/houseType path with parameters.
        setSubscribe(service.getHouseMsg(houseTypeId), observer);
    }

    //收盘回显信息
    public static void getSubscribeDetailSave(Long clientId, Observer<SubscribeDetailBean> observer) {
        // Takes a Long, which is written into the path in decimal form, so 42L requests
        // app/client/receipt/42; a null Long is rejected as a path value.
        setSubscribe(service.getSubscribeDetailSave(clientId), observer);
    }

    //收盘的信息
    public static void getSubscribeDetail2(String clientId, String houseId, String houseUnitId,
                                           Observer<SubscribeDetailBean> observer) {
        // GETs app/client/receiptInfo with three query ids; getXiugaiRengou sends a POST with a
        // body to the same path.
        setSubscribe(service.getSubscribeDetail2(clientId, houseId, houseUnitId), observer);
    }

    //分类
    public static void fenLeiPost(Object searchRequestVO, Observer<HuXingFeiLei> observer) {
        // The single form field searchRequestVO carries the object converted to a string. That is
        // toString() unless the Retrofit instance registers a string converter for its type, so a
        // structured object arrives as one text value.
        setSubscribe(service.fenLeiPost(searchRequestVO), observer);

    }

    //客户意向
    public static void kehuyixPost(String houseTypeId, String clientInfoId, String houseUnitId, Observer<CustomerAddResultBean> observer) {
        // A POST without a body: houseTypeId, clientInfoId and houseUnitId all travel in the query
        // string, and null ones are left out.
        setSubscribe(service.kehuyixPost(houseTypeId, clientInfoId, houseUnitId), observer);

    }

    //修改认购的信息
    public static void getXiugaiRengou(RequreRengouBean bean, Observer<XiugaiRengouBean> observer) {
        // The bean is serialized by the converter on the shared Retrofit instance and sent as the
        // request body; Retrofit rejects a null bean, because a body value must not be null.
        setSubscribe(service.getXiugaiRengou(bean), observer);
    }

    //修改客户的信息
    public static void changeCustomerMsg(LuRuCustomerBean bean, Observer<ChangeCustomerMsgBean> observer) {
        // This call and postPutCustomerMsg both target app/client/clientInfo with a
        // LuRuCustomerBean body; they differ only in the verb, PATCH here and POST there.
        setSubscribe(service.changeCustomerMsg(bean), observer);
    }

    //修改客户状态
    public static void changeCustomerStuta(String clientId, String statusEnum, Observer<ChangeCustomerMsgBean> observer) {
        // PATCH with no body: clientId and statusEnum go in the query of app/client/status/change,
        // and statusEnum is sent exactly as the caller spells it.
        setSubscribe(service.changeCustomerStuta(clientId, statusEnum), observer);
    }

    //修改客户的 无效客户
    public static void wuXiao(String clientId, Observer<ChangeCustomerMsgBean> observer) {
        // Needs no status value, unlike changeCustomerStuta: it PATCHes app/client/status/invalid
        // with only clientId in the query.
        setSubscribe(service.wuXiao(clientId), observer);
    }

    //跟进按钮
    public static void getAddGenJin(GenjinReqBean genjinReqBean, Observer<GenJInResultBean> observer) {
        // POSTs the serialized GenjinReqBean to app/client/follow; getFollowRecordList issues a
        // GET to the same path.
        setSubscribe(service.getAddGenJin(genjinReqBean), observer);
    }

    //录入客户信息
    public static void postPutCustomerMsg(LuRuCustomerBean bean, Observer<PutClientResultBean> observer) {
        // POSTs the bean as the request body; the bean must not be null, for the same reason as in
        // getXiugaiRengou.
        setSubscribe(service.postPutCustomerMsg(bean), observer);
    }

    //推荐
    public static void getHouseTypeNum(String propertyId, Observer<HoustTypeNumBean> observer) {
        // Single-parameter GET of app/house/type/num for one project, parsed into
        // HoustTypeNumBean.
        setSubscribe(service.getHouseTypeNum(propertyId), observer);
    }

    //推荐户型
    public static void getHouseKindList(String page, String size, String sorts,
                                        String isMain, String isSold, String bedRoom, String propertyId,
                                        Observer<HouseKindListBean> observer) {
        // All seven filters are strings passed straight into the query of app/house/houseType.
        // Flags such as isMain and isSold therefore arrive as whatever text the caller supplies,
        // unlike getZhuliHux, whose boolean is always written as true or false.
        setSubscribe(service.getHouseKindList(page, size, sorts,
                isMain, isSold, bedRoom, propertyId), observer);
    }

    //类型分类
    public static void getClientDictionary(String type, Observer<DictionaryBean> observer) {
        // type is the sole query value of app/clientDictionary and is dropped when null.
        setSubscribe(service.getClientDictionary(type), observer);
    }

    //获取此客户的跟进记录
    public static void getFollowRecordList(String clientId, String pageNum,
                                           String pageSize, Observer<FollowRecordBean> observer) {
        // Paging here uses the parameter names pageNum and pageSize, not page and size as in most
        // other list calls, so the two must not be swapped for the common names.
        setSubscribe(service.getFollowRecordList(clientId, pageNum, pageSize), observer);
    }

    //筛客
    public static void getSifiting(String firstTime, String lastTime, String bedRoom,
                                   String purpose, String level, String status,
                                   String priceMin, String priceMax,
                                   Observer<SifitingBean> observer) {
        // Eight optional filters on app/client/screenClient, each a query value omitted when null;
        // the time range is named firstTime and lastTime instead of startTime and endTime.
        setSubscribe(service.getSifiting(firstTime, lastTime, bedRoom, purpose, level, status, priceMin, priceMax), observer);
    }

    //判断客户信息
    public static void getjudgeClient(String name, String phone, Observer<JudgeClientBean> observer) {
        // Sends name and phone as query values of app/client/judgeClient; the answer comes back as
        // JudgeClientBean.
        setSubscribe(service.getjudgeClient(name, phone), observer);
    }

    //注册和登录
    public static void registMether(String username, String password, String code, String loginType,
                                    Observer<RegistBean> observer) {
        // Form-encoded POST to app/account/login carrying username, password, code and loginType;
        // null fields are not written into the form body.
        setSubscribe(service.registMether(username, password, code, loginType), observer);
    }

    //获取用户信息
    public static void getUserinfo(Observer<GetUserMsgBean> observer) {
        // GET of app/user/my parsed as GetUserMsgBean; getMyMsg requests the same path but parses
        // the reply into MyFragmentBean.
        setSubscribe(service.getUserinfo(), observer);
    }

    //获取验证码
    public static void postPhoneCode(String phone, Observer<PhoneCodeBean> observer) {
        // The phone number goes in the query of a bodiless POST to app/account/code.
        setSubscribe(service.postPhoneCode(phone), observer);
    }

    //上传一张图片
    public static void postSingePic(String path, RequestBody requestBody, Observer<SingePicBean> observer) {
        // Builds a multipart POST with one part named file that holds requestBody as is, taking
        // its content type from the RequestBody. The part has no filename, and path travels
        // separately as a query value.
        setSubscribe(service.postSingePic(path, requestBody), observer);
    }

    //获取某个项目的可选的区域
    public static void getEareinfo(String propertyId, Observer<ChooseEareBean> observer) {
        // propertyId is the only query value of app/client/district.
        setSubscribe(service.getEareinfo(propertyId), observer);
    }

    //拿到此客户的跟进历史
    public static void getCustomerBottomMsg(String clientId, Observer<CustomerBottomMsgBean> observer) {
        // clientId is the only query value of app/client/bottomFollow.
        setSubscribe(service.getCustomerBottomMsg(clientId), observer);
    }

    //获取跟进单元是否售罄
    public static void postIfSelled(String houseUnitId, Observer<HouseIfSelledBean> observer) {
        // Although it reads state, this is a POST with houseUnitId in the query and no body.
        setSubscribe(service.postIfSelled(houseUnitId), observer);
    }

    //绑定手机号
    public static void postBingPhone(String phone, String code, Observer<BindPhoneBean> observer) {
        // Bodiless POST to app/user/phone/bind, with phone and code in the query string.
        setSubscribe(service.postBingPhone(phone, code), observer);
    }

    //申请接收客户
    public static void postApplanReceive(String clientId, Observer<ApplanReceiveBean> observer) {
        // Bodiless POST to app/client/reception with clientId in the query; the accept and refuse
        // steps use the ok and cancel sub-paths below.
        setSubscribe(service.postApplanReceive(clientId), observer);
    }

    //拿到我的界面的信息
    public static void getMyMsg(Observer<MyFragmentBean> observer) {
        // Same GET app/user/my as getUserinfo; only the target bean differs.
        setSubscribe(service.getMyMsg(), observer);
    }

    //修改密码
    public static void changePwd(String oldPassword, String newPassword, Observer<ChangePwdBean> observer) {
        // Both passwords are sent as form fields in a PATCH body to app/account/password, not in
        // the query.
        setSubscribe(service.changePwd(oldPassword, newPassword), observer);
    }

    //修改我的名片
    public static void changeMyCard(String avatar, String wechat, String email, String signature, String qrCode, Observer<ChangeMyCardBean> observer) {
        // PATCH to app/user with all five card values in the query; any value passed as null is
        // omitted, so the request carries only the non-null ones.
        setSubscribe(service.changeMyCard(avatar, wechat, email, signature, qrCode), observer);
    }

    //拿到全部的市场调查
    public static void getMarketSearch(int page, int size, Observer<MarketSearchBean> observer) {
        // The int page and size become query text on app/survey, so 1 and 20 give page=1&size=20.
        setSubscribe(service.getMarketSearch(page, size), observer);
    }

    //拿到我的市场调查
    public static void getMyMarketSearch(int page, int size, Observer<MyMarketSearchBean> observer) {
        // Same paging as getMarketSearch, but on app/survey/my.
        setSubscribe(service.getMyMarketSearch(page, size), observer);
    }

    //头像或者名片上传
    public static void postBaseToUrl(String path, String base64Data, Observer<ChangeBaseToUrlBean> observer) {
        // path and base64Data go as form fields to app/file/upload/base64; form encoding
        // percent-escapes the +, / and = characters that Base64 text may contain.
        setSubscribe(service.postBaseToUrl(path, base64Data), observer);
    }

    //录客户里面的获取楼盘的方法
    public static void getotherBuilding(String keyword, int page, int size, Observer<OtherBuildingBean> observer) {
        // keyword and the int paging values form the query of app/house/projectInfo; a null
        // keyword is omitted.
        setSubscribe(service.getotherBuilding(keyword, page, size), observer);
    }

    //上传市场调查
    public static void postMarketSearch(String content,
    String address,
    double longitude,
    double latitude,
    List<String> pictures,  Observer<ChangeMyCardBean> observer) {
        // Everything rides in the query of a bodiless POST to app/survey. Coordinates are written
        // as decimal text, and each list entry becomes its own pictures parameter, so ["a","b"]
        // gives pictures=a&pictures=b and an empty list sends none. The reply reuses
        // ChangeMyCardBean.
        setSubscribe(service.postMarketSearch(content,address,longitude,latitude,pictures), observer);
    }

    //绑定设备
    public static void postBinding(String deviceToke,String osType, Observer<BindingDeviceBean> observer) {
        // POSTs deviceToken and osType in the query of app/msg/token; outLogin sends DELETE to the
        // same path.
        setSubscribe(service.postBinding(deviceToke,osType), observer);
    }

    //添加标签
    public static void postnewLabel(String clientId, Observer<CancleNewLabelBean> observer) {
        // Bodiless POST to app/client/clientLabel with clientId in the query, replying with
        // CancleNewLabelBean.
        setSubscribe(service.postnewLabel(clientId), observer);
    }

    //接待客户
    public static void postreceptionOk(String clientId, String userInfoId, Observer<ReceptionOkBean> observer) {
        // POST to app/client/reception/ok naming the client and the user; see postreceptionNO for
        // the cancel path.
        setSubscribe(service.postreceptionOk(clientId,userInfoId), observer);
    }

    //拒绝接待
    public static void postreceptionNO(String followId, String clientId, String userInfoId, Observer<ReceptionOkBean> observer) {
        // POST to app/client/reception/cancel; besides the two ids used by postreceptionOk, it
        // also needs followId.
        setSubscribe(service.postreceptionNO(followId,clientId,userInfoId), observer);
    }

    //我的经纪人列表
    public static void getJingjirenList(int page,int size, Observer<JingJirenBean> observer) {
        // Int paging for app/user/my/broker, so page 1 and size 10 give page=1&size=10.
        setSubscribe(service.getJingjirenList(page,size), observer);
    }

    //解绑经纪人
    public static void deleteJingjirenList(String brokerUserId,String brokerId, Observer<DeleteJingjirenBean> observer) {
        // DELETE with no body; brokerUserId and brokerId are query values of
        // app/user/broker/unbind.
        setSubscribe(service.deleteJingjirenList(brokerUserId,brokerId), observer);
    }

    //得到我的待返佣
    public static void waitcommissionContent(int page,int size, Observer<WaitCommissionBean> observer) {
        // Paged GET of app/commission/user/pending.
        setSubscribe(service.waitcommissionContent(page,size), observer);
    }

    //得到我的全部佣金
    public static void AllcommissionContent(int page,int size, Observer<AllMyCommissionBean> observer) {
        // Paged GET of app/commission/user/over; waitcommissionContent covers the pending path.
        setSubscribe(service.AllcommissionContent(page,size), observer);
    }

    //得到我的佣金
    public static void AllcommissionValue(Observer<AllYongjingValueBean> observer) {
        // Parameterless GET of app/commission/user/total.
        setSubscribe(service.AllcommissionValue(), observer);
    }

    //得到我的全部楼盘
    public static void myotherBulidingShow(Observer<MyOtherBulidindShowBean> observer) {
        // Parameterless GET of app/user/my/property.
        setSubscribe(service.myotherBulidingShow(), observer);
    }

    //PC得到全部的待审核项目
    public static void checkPendingList(int page, int size,boolean isCheck,String startTime,String endTime, Observer<CheckPendingBean> observer) {
        // GET of web/ledger/status, under web/ rather than app/ like most other calls; isCheck is
        // written as true or false, and null time bounds are omitted.
        setSubscribe(service.checkPendingList(page,size,isCheck,startTime,endTime), observer);
    }

    //PC 操作是通过还是拒绝
    public static void checkPendingListDo(int statusCheckId,String checkType, Observer<DoCheckBean> observer) {
        // Although named as an action, this is a GET: statusCheckId and checkType go in the query
        // of web/ledger/status/check.
        setSubscribe(service.checkPendingListDo(statusCheckId,checkType), observer);
    }

    //PC 退出登录
    public static void outLogin(Observer<OutBean> observer) {
        // Sends DELETE with no parameters to app/msg/token, the same path that postBinding POSTs
        // the device token to.
        setSubscribe(service.outLogin(), observer);
    }

    //PC ceo 获取首页的角色
    public static void ceolist(String startTime,String endTime, Observer<CeoListBean> observer) {
        // startTime and endTime are the only query values of app/statistic/high/user.
        setSubscribe(service.ceolist(startTime,endTime), observer);
    }

    //PC ceo 拿到内容
    public static void ceocontent(String startTime,String endTime,String propertyId, Observer<CeoDataContentBean> observer) {
        // The query of app/statistic/visit/analyze/list takes the time range plus propertyId;
        // ceocontentCopy targets the path without /list and adds type.
        setSubscribe(service.ceocontent(startTime,endTime,propertyId), observer);
    }

    //PC 销经拿到内容 xiaojinghome
    public static void xiaojinghome(String startTime,String endTime, Observer<XiaoJingBean> observer) {
        // Same time-range query as ceolist, but on app/statistic/low/user.
        setSubscribe(service.xiaojinghome(startTime,endTime), observer);
    }


    //PC 拿到总监分析的数据
    public static void ceocontentCopy(String startTime,String endTime,String propertyId,String type, Observer<ZongjianFenxiBean1> observer) {
        // The time range, propertyId and type go to app/statistic/visit/analyze; a null type is
        // omitted.
        setSubscribe(service.ceocontentCopy(startTime,endTime,propertyId,type), observer);
    }

    //PC 拿到统计的数据
    public static void tongji(String startTime,String endTime, Observer<TongjiBean> observer) {
        // Time range only, against app/statistic/count.
        setSubscribe(service.tongji(startTime,endTime), observer);
    }


    //使用时将方法改成此方法就好了
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // The generic T makes the observer's type match the Observable's, so a wrong bean type
        // fails at compile time. In RxJava 1 the subscribeOn nearest the source wins, so the
        // request runs on Schedulers.io(); the later newThread() only decides where the subscribe
        // call starts. observeOn then moves every callback onto the Android main thread, so
        // observers may touch views. The Subscription is not returned to the caller.
        observable.subscribeOn(Schedulers.io())
                //另起一个线程进行访问，否则会阻塞主线程
                .subscribeOn(Schedulers.newThread())
                //将访问的结果返给主线程
                .observeOn(AndroidSchedulers.mainThread())
                //访问结束，让观察者注册到Rx
                .subscribe(observer);
    }

    //没有参数的网络连接
    public static void setSubscribe2(Observable<Object> observable, Observer<Object> observer) {
        // Same scheduling chain as setSubscribe, fixed to Object for calls whose response has no
        // bean type; getNoParamer is its caller in this class.
        observable.subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    //用接口封装方法的请求方式
    private interface NetService {

        //获取item
        @GET("api/data/{type}/{count}/{page}")
        Observable<GirlsBean> getGirls(@Path("type") String type, @Path("count") int count, @Path("page") int page);

        @FormUrlEncoded
        @POST("Merchant/index/login")
        Observable<LoginBean> loginPost(@Field("mobile") String mobile, @Field("password") String password, @Field("device_token") String device_token, @Field("device_type") String device_type);

        //登录
        @FormUrlEncoded
        @POST("merchant/index/login")
        Observable<Object> getVerfcationCodePost(@Field("mobile") String username, @Field("password") String password);

        //获取默认的st
        @GET("Merchant/Auction/index")
        Observable<Object> getNoParamer();

        //首页的文章信息
        @GET("app/home/article?")
        Observable<HomeListBean> getHomeList(@Query("page") String page, @Query("size") String size);

        //文章列表
        @GET("app/article?")
        Observable<InformationListBean> getInformationList(@Query("page") String page, @Query("size") String size);

        //首页的Banner
        @GET("app/home/banner?")
        Observable<BannerBean> getBeanner(@Query("type") String type, @Query("propertyId") String propertyId);

        //首页的费率
        @GET("app/system/rate")
        Observable<RateBean> getRateValue();

        //首页的添加客户
        @GET("app/client/receipt")
        Observable<AddCustomerListBean> getAddCustomerList(@Query("page") String page,
                                                           @Query("size") String size,
                                                           @Query("sorts") String sorts,
                                                           @Query("keyword") String keyword,
                                                           @Query("type") String type,
                                                           @Query("startTime") String startTime,
                                                           @Query("endTime") String endTime);

        //首页的添加客户
        @GET("app/client/receipt/broker")
        Observable<AddCustomerListBean> getAddCustomerListBroker(@Query("page") String page,
                                                                 @Query("size") String size,
                                                                 @Query("sorts") String sorts,
                                                                 @Query("keyword") String keyword);

        //文章新的url
        @GET("app/home/article/{id}")
        Observable<InformationContentBean> getInformationUrl(@Path("id") String id);

        //通知消息
        @GET("app/msg")
        Observable<NoticeBean> getNoticeList(@Query("page") int page,
                                             @Query("size") int size,
                                             @Query("type") String type,
                                             @Query("startTime") String startTime,
                                             @Query("endTime") String endTime
        );

        //通知消息
        @GET("app/msg")
        Observable<ACNoticeBean> getAcNoticeList(@Query("page") int page,
                                                 @Query("size") int size,
                                                 @Query("type") String type,
                                                 @Query("startTime") String startTime,
                                                 @Query("endTime") String endTime
        );

        //选择项目后获取楼盘的单页的信息
        @GET("app/house/property")
        Observable<HouseInfoBean> getHouseSingeMsg(@Query("propertyId") String propertyId);

        //选择项目后展开主力户型
        @GET("app/house/houseType")
        Observable<ZhuliHuXingBean> getZhuliHux(@Query("isMain") boolean isMain, @Query("propertyId") String propertyId);

        //选择项目后展开楼栋
        @GET("app/house/unit")
        Observable<LouDongBean> getLoudong(@Query("propertyId") String propertyId);

        //选择项目后展开房号信息
        @GET("app/house/floor")
        Observable<FanghaoBean> getFanghao(@Query("seat") String seat, @Query("propertyId") String propertyId);

        //户型的URL
        @GET("app/house/houseInfoUrl/{houseTypeInfoId}")
        Observable<HouseInfoUrlBean> getHouseInfoUrl(@Path("houseTypeInfoId") String houseTypeInfoId);

        //楼盘信息
        @GET("/app/house/property")
        Observable<HouseInfoBean> getHouseInfo(@Query("propertyId") String propertyId);

        //客户详情
        @GET("app/client/clentInfo/{clientId}")
        Observable<CustomerDeatilBean> getCustomerDeatil(@Path("clientId") String clientId);

        //具体的户型信息
        @GET("app/house/houseType/{houseTypeId}")
        Observable<HouseTypeMsgBean> getHouseMsg(@Path("houseTypeId") String houseTypeId);

        //回显收盘信息
        @GET("app/client/receipt/{clientId}")
        Observable<SubscribeDetailBean> getSubscribeDetailSave(@Path("clientId") Long clientId);

        //收盘的信息
        @GET("app/client/receiptInfo")
        Observable<SubscribeDetailBean> getSubscribeDetail2(@Query("clientId") String clientId,
                                                            @Query("houseId") String houseId,
                                                            @Query("houseUnitId") String houseUnitId);

        //分类
        @FormUrlEncoded
        @POST("app/house/houseType!search")
        Observable<HuXingFeiLei> fenLeiPost(@Field("searchRequestVO") Object searchRequestVO);

        //客户意向
        @POST("app/client/expectHouse")
        Observable<CustomerAddResultBean> kehuyixPost(@Query("houseTypeId") String houseTypeId,
                                                      @Query("clientInfoId") String clientInfoId,
                                                      @Query("houseUnitId") String houseUnitId);

        //修改认购的信息
        @POST("app/client/receiptInfo")
        Observable<XiugaiRengouBean> getXiugaiRengou(@Body RequreRengouBean bean);

        //更改客户的信息
        @PATCH("app/client/clientInfo")
        Observable<ChangeCustomerMsgBean> changeCustomerMsg(@Body LuRuCustomerBean bean);

        //更改客户的状态信息
        @PATCH("app/client/status/change")
        Observable<ChangeCustomerMsgBean> changeCustomerStuta(@Query("clientId") String clientId,
                                                              @Query("statusEnum") String statusEnum);

        //更改客户的状态信息 无效客户
        @PATCH("app/client/status/invalid")
        Observable<ChangeCustomerMsgBean> wuXiao(@Query("clientId") String clientId);

        //添加跟进
        @POST("app/client/follow")
        Observable<GenJInResultBean> getAddGenJin(@Body GenjinReqBean bean);

        //录入客户信息
        @POST("app/client/clientInfo")
        Observable<PutClientResultBean> postPutCustomerMsg(@Body LuRuCustomerBean bean);

        //推荐界面的获取推荐的记录
        @GET("app/house/type/num")
        Observable<HoustTypeNumBean> getHouseTypeNum(@Query("propertyId") String propertyId);

        //推荐界面获取户型的管理
        @GET("app/house/houseType")
        Observable<HouseKindListBean> getHouseKindList(@Query("page") String page,
                                                       @Query("size") String size,
                                                       @Query("sorts") String sorts,
                                                       @Query("isMain") String isMain,
                                                       @Query("isSold") String isSold,
                                                       @Query("bedRoom") String bedRoom,
                                                       @Query("propertyId") String propertyId);

        //类型分类
        @GET("app/clientDictionary")
        Observable<DictionaryBean> getClientDictionary(@Query("type") String type);

        //跟进记录
        @GET("app/client/follow")
        Observable<FollowRecordBean> getFollowRecordList(@Query("clientId") String clientId,
                                                         @Query("pageNum") String pageNum,
                                                         @Query("pageSize") String pageSize);

        //进入筛客
        @GET("app/client/screenClient")
        Observable<SifitingBean> getSifiting(@Query("firstTime") String firstTime, @Query("lastTime") String lastTime,
                                             @Query("bedRoom") String bedRoom, @Query("purpose") String purpose,
                                             @Query("level") String level, @Query("status") String status,
                                             @Query("priceMin") String priceMin, @Query("priceMax") String priceMax);

        //判断客户信息
        @GET("app/client/judgeClient")
        Observable<JudgeClientBean> getjudgeClient(@Query("name") String name, @Query("phone") String phone);

        //注册和登录
        @FormUrlEncoded
        @POST("app/account/login")
        Observable<RegistBean> registMether(@Field("username") String username, @Field("password") String password,
                                            @Field("code") String code, @Field("loginType") String loginType);

        //获取用户信息
        @GET("app/user/my")
        Observable<GetUserMsgBean> getUserinfo();

        //获取验证码
        @POST("app/account/code")
        Observable<PhoneCodeBean> postPhoneCode(@Query("phone") String phone);

        //上传一张图片
        @Multipart
        @POST("app/file/upload")
        Observable<SingePicBean> postSingePic(@Query("path") String path, @Part("file") RequestBody requestBody);

        //获取某个项目的可选区域
        @GET("app/client/district")
        Observable<ChooseEareBean> getEareinfo(@Query("propertyId") String propertyId);

        //某个客户的跟进历史
        @GET("app/client/bottomFollow")
        Observable<CustomerBottomMsgBean> getCustomerBottomMsg(@Query("clientId") String clientId);

        //获取跟进单元是否售罄
        @POST("app/client/isReceipt")
        Observable<HouseIfSelledBean> postIfSelled(@Query("houseUnitId") String houseUnitId);

        //绑定手机号
        @POST("app/user/phone/bind")
        Observable<BindPhoneBean> postBingPhone(@Query("phone") String phone, @Query("code") String code);

        //申请接收客户
        @POST("app/client/reception")
        Observable<ApplanReceiveBean> postApplanReceive(@Query("clientId") String clientId);

        //拿到我的信息
        @GET("app/user/my")
        Observable<MyFragmentBean> getMyMsg();

        //修改密码
        @FormUrlEncoded
        @PATCH("app/account/password")
        Observable<ChangePwdBean> changePwd(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

        //修改我的名片
        @PATCH("app/user")
        Observable<ChangeMyCardBean> changeMyCard(@Query("avatar") String avatar, @Query("wechat") String wechat,
                                                  @Query("email") String email, @Query("signature") String signature,
                                                  @Query("qrCode") String qrCode);

        //拿到全部的市场调查
        @GET("app/survey")
        Observable<MarketSearchBean> getMarketSearch(@Query("page") int page, @Query("size") int size);

        //拿到我的市场调查
        @GET("app/survey/my")
        Observable<MyMarketSearchBean> getMyMarketSearch(@Query("page") int page, @Query("size") int size);

        //头像或者名片上传
        @FormUrlEncoded
        @POST("app/file/upload/base64")
        Observable<ChangeBaseToUrlBean> postBaseToUrl(@Field("path") String path, @Field("base64Data") String base64Data);

        //录客户里面的获取楼盘的方法
        @GET("app/house/projectInfo")
        Observable<OtherBuildingBean> getotherBuilding(@Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

        //上传市场调查
        @POST("app/survey")
        Observable<ChangeMyCardBean> postMarketSearch(@Query("content") String content,
                                                      @Query("address") String address,
                                                      @Query("longitude") double longitude,
                                                      @Query("latitude") double latitude,
                                                      @Query("pictures") List<String> pictures);

        //设备绑定
        @POST("app/msg/token")
        Observable<BindingDeviceBean> postBinding(@Query("deviceToken") String deviceToke, @Query("osType") String osType);

        //添加标签
        @POST("app/client/clientLabel")
        Observable<CancleNewLabelBean> postnewLabel(@Query("clientId") String clientId);

        //接待客户
        @POST("app/client/reception/ok")
        Observable<ReceptionOkBean> postreceptionOk(@Query("clientId") String clientId, @Query("userInfoId") String userInfoId);

        //拒绝接待
        @POST("app/client/reception/cancel")
        Observable<ReceptionOkBean> postreceptionNO(@Query("followId") String followId, @Query("clientId") String clientId, @Query("userInfoId") String userInfoId);

        //我的经纪人列表
        @GET("app/user/my/broker")
        Observable<JingJirenBean> getJingjirenList(@Query("page") int page, @Query("size") int size);

        //解绑经纪人
        @DELETE("app/user/broker/unbind")
        Observable<DeleteJingjirenBean> deleteJingjirenList(@Query("brokerUserId") String brokerUserId, @Query("brokerId") String brokerId);

        //获取我的待返佣金
        @GET("app/commission/user/pending")
        Observable<WaitCommissionBean> waitcommissionContent(@Query("page") int page, @Query("size") int size);

        //获取全部佣金
        @GET("app/commission/user/over")
        Observable<AllMyCommissionBean> AllcommissionContent(@Query("page") int page, @Query("size") int size);

        //获取我的佣金
        @GET("app/commission/user/total")
        Observable<AllYongjingValueBean> AllcommissionValue();

        //获取我的全部楼盘
        @GET("app/user/my/property")
        Observable<MyOtherBulidindShowBean> myotherBulidingShow();

        //PC得到全部的待审核项目
        @GET("web/ledger/status")
        Observable<CheckPendingBean> checkPendingList(@Query("page") int page,
                                                      @Query("size") int size,
                                                      @Query("isCheck") boolean isCheck,
                                                      @Query("startTime") String startTime,
                                                      @Query("endTime") String endTime);

        //操作是通过还是拒绝
        @GET("web/ledger/status/check")
        Observable<DoCheckBean> checkPendingListDo(@Query("statusCheckId") int statusCheckId,
                                                   @Query("checkType") String checkType);

        //退出登录
        @DELETE("app/msg/token")
        Observable<OutBean> outLogin();

        //获取角色信息
        @GET("app/statistic/high/user")
        Observable<CeoListBean> ceolist(@Query("startTime")String startTime,@Query("endTime")String endTime);

        /**
         * Returns CeoDataContentBean; a null propertyId is omitted, which leaves only the time
         * range in the query.
         */
        @GET("app/statistic/visit/analyze/list")
        Observable<CeoDataContentBean> ceocontent(@Query("startTime")String startTime,
                                                  @Query("endTime")String endTime,
                                                  @Query("propertyId")String propertyId);

        //获取角色信息
        @GET("app/statistic/low/user")
        Observable<XiaoJingBean> xiaojinghome(@Query("startTime")String startTime,@Query("endTime")String endTime);

        /**
         * Adds type to the visit-analysis query, and the reply is parsed into ZongjianFenxiBean1.
         */
        @GET("app/statistic/visit/analyze")
        Observable<ZongjianFenxiBean1> ceocontentCopy(@Query("startTime")String startTime,
                                                      @Query("endTime")String endTime,
                                                      @Query("propertyId")String propertyId,
                                                      @Query("type")String type);


        /**
         * Only startTime and endTime are sent; both are omitted when null, so the request then
         * carries no query string.
         */
        @GET("app/statistic/count")
        Observable<TongjiBean> tongji(@Query("startTime")String startTime,@Query("endTime")String endTime);
    }

}

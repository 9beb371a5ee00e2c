/*
 * Declares the app's HTTP endpoints for Retrofit, which builds an implementation from these
 * annotations. Each method returns an RxJava Observable that makes the call when subscribed and
 * emits the server's JSON parsed into BaseResponse, typed with a result bean where one is
 * expected. Paths are relative and resolve against the base URL of the Retrofit instance that
 * creates this interface. No method takes an auth parameter, because the LoggingInterceptor in
 * this package attaches the stored token header to each request it handles. submitAgent and
 * writeInviteCode post the same field to the same path.
 */
package com.soltefen.qwcy.net;

import com.soltefen.qwcy.baen.AppVersionBean;
import com.soltefen.qwcy.baen.BaseResponse;
import com.soltefen.qwcy.baen.ConfigBean;
import com.soltefen.qwcy.baen.CreditLogBean;
import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.InviteFriendsBean;
import com.soltefen.qwcy.baen.InviteFriendsRecordBean;
import com.soltefen.qwcy.baen.KaiPingBean;
import com.soltefen.qwcy.baen.LoginBean;
import com.soltefen.qwcy.baen.MoreGoldBean;
import com.soltefen.qwcy.baen.SetMoneyBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TMBean;
import com.soltefen.qwcy.baen.TXPageDialogInFoBean;
import com.soltefen.qwcy.baen.TiXianBean;
import com.soltefen.qwcy.baen.TiXianPageBean;
import com.soltefen.qwcy.baen.TiXianRecordBean;
import com.soltefen.qwcy.baen.UpdateFileBean;
import com.soltefen.qwcy.baen.WithdrawStatusBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Sends each entry of the caller's map as one form field, to a login path outside the
     * api/advertisement prefix that every other endpoint here uses.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseResponse<LoginBean>> init(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/advertisement/user/login")
    Observable<BaseResponse<LoginBean>> login(@Field("code") String code,@Field("mobile_code") String mobile_code);

    @POST("api/advertisement/Index/getUserInfo")
    Observable<BaseResponse<GetUserInfoBean>> getUserInfo();

    @GET("api/advertisement/Index/app")
    Observable<BaseResponse<AppVersionBean>> getAPPVersion();

    /**
     * Retrofit places the given part into the multipart body as it was built, so its field name
     * and file name come from the caller.
     */
    @Multipart
    @POST("api/advertisement/user/upload")
    Observable<BaseResponse<UpdateFileBean>> updateImage(@Part MultipartBody.Part part);

    //问题反馈
    @FormUrlEncoded
    @POST("api/advertisement/user/wenti")
    Observable<BaseResponse> wtfk(@Field("info") String info,@Field("mobile") String mobile,@Field("pic") String pic);

    @POST("api/advertisement/Index/getConfig")
    Observable<BaseResponse<ConfigBean>> getConfig();

    @POST("api/advertisement/Index/getTM")
    Observable<BaseResponse<TMBean>> getTM();

    /**
     * Paged lists here and below take limit and page as strings; GoldRecordActivity, for example,
     * asks for 20 entries per page, starting at page 1.
     */
    @POST("api/advertisement/Index/more")
    @FormUrlEncoded
    Observable<BaseResponse<MoreGoldBean>> getMoreGold(@Field("limit") String limit, @Field("page") String page);

    @POST("api/advertisement/Index/set")
    Observable<BaseResponse<TXPageDialogInFoBean>> getTXDialogPageInFo();


    /**
     * setMoney and setKaiPing send the same three fields: a location log id, a JSON payload passed
     * as a string, and an eCPM value. Only setMoney expects a result bean.
     */
    @POST("api/advertisement/Index/setMoney")
    @FormUrlEncoded
    Observable<BaseResponse<SetMoneyBean>> setMoney(@Field("location_log_id") String location_log_id, @Field("json_data") String json_data,@Field("ecpm") String ecpm);

    //提交答案
    @POST("api/advertisement/Index/setTM")
    @FormUrlEncoded
    Observable<BaseResponse<SetTMBean>> setTM(@Field("problem_id") String problem_id, @Field("answer") String answer);


    /**
     * Submits only an amount and reuses SetTMBean as its result type; tiXian below also submits an
     * amount, together with a type, under the Withdraw path.
     */
    @POST("api/advertisement/Index/setSubmit")
    @FormUrlEncoded
    Observable<BaseResponse<SetTMBean>> tiXianSubmit(@Field("money") String money);


    //开屏
    @POST("api/advertisement/Index/kaiping")
    Observable<BaseResponse<KaiPingBean>> getKaiPing();

    @POST("api/advertisement/Index/setKaiping")
    @FormUrlEncoded
    Observable<BaseResponse> setKaiPing(@Field("location_log_id") String location_log_id, @Field("json_data") String json_data,@Field("ecpm") String ecpm);


    /**
     * binding and unBinding identify the account by the type string that the bind screens read
     * from their intent.
     */
    @POST("api/advertisement/Withdraw/index")
    Observable<BaseResponse<TiXianPageBean>> getTiXianPage();

    @POST("api/advertisement/Withdraw/log")
    @FormUrlEncoded
    Observable<BaseResponse<TiXianRecordBean>> getTiXianRecord(@Field("limit") String limit, @Field("page") String page);

    @POST("api/advertisement/index/getWithdrawStatus")
    Observable<BaseResponse<WithdrawStatusBean>> getWithdrawStatus();

    //提现
    @FormUrlEncoded
    @POST("api/advertisement/Withdraw/submit")
    Observable<BaseResponse<TiXianBean>> tiXian(@Field("type") String type,@Field("money") String money);


    //邀请好友
    @POST("api/advertisement/user/my")
    Observable<BaseResponse<InviteFriendsBean>> getInviteFriendsInfo();
    //提交邀请码
    @FormUrlEncoded
    @POST("api/advertisement/user/agent")
    Observable<BaseResponse> submitAgent(@Field("code") String code);

    //邀请记录
    @FormUrlEncoded
    @POST("api/advertisement/user/agentList")
    Observable<BaseResponse<InviteFriendsRecordBean>> getInviteFriendsRecordList(@Field("limit") String limit,@Field("page") String page);

    //账号绑定
    @POST("api/advertisement/Withdraw/binding")
    @FormUrlEncoded
    Observable<BaseResponse> binding(@Field("type") String type,@Field("name") String name,@Field("account") String account);

    //账号解绑
    @POST("api/advertisement/Withdraw/del")
    @FormUrlEncoded
    Observable<BaseResponse> unBinding(@Field("type") String type);


    //写邀请码
    @POST("api/advertisement/user/agent")
    @FormUrlEncoded
    Observable<BaseResponse> writeInviteCode(@Field("code") String code);


    @POST("api/advertisement/Index/qq")
    @FormUrlEncoded
    Observable<BaseResponse> setQQ(@Field("is_qq") String is_qq);

    /**
     * Used by GoldRecordActivity: the result holds a running total (getSum) plus one page of
     * entries.
     */
    @POST("api/advertisement/Index/creditLog")
    @FormUrlEncoded
    Observable<BaseResponse<CreditLogBean>> creditLog(@Field("limit") String limit,@Field("page") String page);

}

/*
 * Declares the app's HTTP API as a Retrofit interface. Each method binds one POST endpoint under
 * the hwycclient path to a response wrapped in BaseEntity and delivered through an RxJava 2
 * Observable. Most calls send a caller-built HashMap as the body, serialized by the Retrofit
 * converter. The login, email-register and password-reset calls take a prebuilt RequestBody, which
 * Retrofit sends without conversion. The avatar, book create and book update calls send multipart
 * parts. The interface holds no state, so any order between calls is up to the callers.
 */
package com.cynonor.meganovel.net;

import com.lib.http.model.BaseEntity;
import com.cynonor.meganovel.model.ActivityCheckModel;
import com.cynonor.meganovel.model.AuthorModel;
import com.cynonor.meganovel.model.AuthorNewInfo;
import com.cynonor.meganovel.model.AuthorizationModel;
import com.cynonor.meganovel.model.BasicUserInfo;
import com.cynonor.meganovel.model.BizInfo;
import com.cynonor.meganovel.model.BookDetailInfo;
import com.cynonor.meganovel.model.BookEndRecommendModel;
import com.cynonor.meganovel.model.BookGenresModel;
import com.cynonor.meganovel.model.BookStoreModel;
import com.cynonor.meganovel.model.BootStrpModel;
import com.cynonor.meganovel.model.BulkOrderInfo;
import com.cynonor.meganovel.model.CategoryModel;
import com.cynonor.meganovel.model.CategorySecondListModel;
import com.cynonor.meganovel.model.ChapterListInfo;
import com.cynonor.meganovel.model.ChapterOrderInfo;
import com.cynonor.meganovel.model.ChapterWaitModel;
import com.cynonor.meganovel.model.CommentsInfo;
import com.cynonor.meganovel.model.DialogActivityModel;
import com.cynonor.meganovel.model.EmailModel;
import com.cynonor.meganovel.model.ExpenseModel;
import com.cynonor.meganovel.model.FollowersListModel;
import com.cynonor.meganovel.model.FontDownloadModel;
import com.cynonor.meganovel.model.GemInfo;
import com.cynonor.meganovel.model.GemsHistoryModel;
import com.cynonor.meganovel.model.GenresModel;
import com.cynonor.meganovel.model.InnerModel;
import com.cynonor.meganovel.model.MoreAwardedBooksModel;
import com.cynonor.meganovel.model.MoreContestModel;
import com.cynonor.meganovel.model.NewOriginalCoverModel;
import com.cynonor.meganovel.model.NewShelfOperation;
import com.cynonor.meganovel.model.NotifyMessageModel;
import com.cynonor.meganovel.model.OtherResultInfo;
import com.cynonor.meganovel.model.ParagraphInfo;
import com.cynonor.meganovel.model.QuickBookModel;
import com.cynonor.meganovel.model.RankHistoryModel;
import com.cynonor.meganovel.model.RankModel;
import com.cynonor.meganovel.model.ReadRecordsModel;
import com.cynonor.meganovel.model.ReaderGlobalConfig;
import com.cynonor.meganovel.model.ReaderRecommendModel;
import com.cynonor.meganovel.model.RechargeInfo;
import com.cynonor.meganovel.model.RecordModel;
import com.cynonor.meganovel.model.SearchRecommends;
import com.cynonor.meganovel.model.SearchResultModel;
import com.cynonor.meganovel.model.SearchSuggestModel;
import com.cynonor.meganovel.model.ShareUrlModel;
import com.cynonor.meganovel.model.ShelfAdded;
import com.cynonor.meganovel.model.SkusModel;
import com.cynonor.meganovel.model.StoreNavModel;
import com.cynonor.meganovel.model.StoreSecondaryInfo;
import com.cynonor.meganovel.model.StoreWriteDeleteBook;
import com.cynonor.meganovel.model.StoreWriterBookList;
import com.cynonor.meganovel.model.SyncBookShelf;
import com.cynonor.meganovel.model.TagGatherBean;
import com.cynonor.meganovel.model.TagSearchBean;
import com.cynonor.meganovel.model.TopFansModel;
import com.cynonor.meganovel.model.UpDataBookModel;
import com.cynonor.meganovel.model.UpdateUserInfo;
import com.cynonor.meganovel.model.UserInfo;
import com.cynonor.meganovel.model.WaitModel;
import com.cynonor.meganovel.model.WebContestModel;
import com.cynonor.meganovel.model.WritCalendarModel;
import com.cynonor.meganovel.model.WriterActivitiesInfo;
import com.cynonor.meganovel.model.WriterBookDetail;
import com.cynonor.meganovel.model.WriterBookRestoreModel;
import com.cynonor.meganovel.model.WriterCreateModel;
import com.cynonor.meganovel.model.WriterGenreInfo;
import com.cynonor.meganovel.model.WriterInfoTotalModel;
import com.cynonor.meganovel.model.WriterSkipModel;
import com.cynonor.meganovel.model.WriterTagsInfo;
import com.cynonor.meganovel.model.WriterWordLimitModel;
import com.cynonor.meganovel.model.WritingChapterModel;
import com.cynonor.meganovel.model.hideUserCommentModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit generates the implementation at runtime, so adding an endpoint only means adding an
 * annotated method. Every method here is a POST. Paths without a leading slash resolve relative to
 * the base URL's path. The chapter save, edit, status, delete and source-check paths start with a
 * slash, so they replace the base URL's path and resolve from the host root. Returning Observable
 * needs an RxJava 2 call adapter on the Retrofit instance. Nothing is sent until something
 * subscribes, and each subscription sends its own request.
 */
public interface RequestService {

    /**
     * Posts the caller's map to the v1 search recommend endpoint and parses the payload as
     * SearchRecommends. getSearchSuggest and searchBooks use other paths and other models, so
     * changing this call does not touch them.
     */
    @POST("hwycclient/book/search/recommend/v1")
    Observable<BaseEntity<SearchRecommends>> searchRecommend(@Body HashMap<String, Object> params);

    /**
     * Declared with raw BaseEntity, so Retrofit gets no type argument for the payload and callers
     * can rely only on the envelope. As with every Observable here, a network failure or a non-2xx
     * status reaches the subscriber through onError rather than as a BaseEntity.
     */
    @POST("hwycclient/app/health")
    Observable<BaseEntity> checkAppHealth(@Body HashMap<String, Object> params);

    // 授权
    @POST("hwycclient/app/notifyAuthorize")
    Observable<BaseEntity<AuthorizationModel>> notifyAuthorize(@Body HashMap<String, Object> params);

    /**
     * Takes no parameters, so there is no body annotation, and Retrofit sends the POST with an
     * empty body. Nothing in this declaration identifies the task or the user.
     */
    @POST("hwycclient/task/center/satisfaction/mark")
    Observable<BaseEntity> markSatisfaction();

    /**
     * The payload is an untyped String-to-Object map rather than a model class. Callers read
     * fields by key and must cast each value themselves. exitChapterOptimization further down
     * returns the same shape.
     */
    @POST("hwycclient/profile/checkChapterOptimization")
    Observable<BaseEntity<HashMap<String, Object>>> checkChapterOptimization(@Body HashMap<String, Object> params);

    /**
     * @description 绑定邮箱
     */
    @POST("hwycclient/user/bind/email")
    Observable<BaseEntity<EmailModel>> bindEmail(@Body HashMap<String, Object> params);

    /**
     * Fetches contest activities as WebContestModel. getContestBooks and getAwardBooks share the
     * contest path prefix but parse into separate models, MoreContestModel and
     * MoreAwardedBooksModel.
     */
    @POST("hwycclient/contest/activities")
    Observable<BaseEntity<WebContestModel>> getContestActivities(@Body HashMap<String, Object> params);

    //添加评论
    @POST("hwycclient/comment/add")
    Observable<BaseEntity> addComment(@Body HashMap<String, Object> params);

    //获取书籍修改页面
    @POST("hwycclient/book/edit/detail")
    Observable<BaseEntity<WriterBookDetail>> getBookEditDetail(@Body HashMap<String, Object> params);

    //获取书籍分享url
    @POST("hwycclient/book/share/url")
    Observable<BaseEntity<ShareUrlModel>> getBookShareUrl(@Body HashMap<String, Object> params);

    //获取活动
    @POST("hwycclient/app/activity")
    Observable<BaseEntity<DialogActivityModel>> getAppActivity(@Body HashMap<String, Object> params);

    /**
     * @description 邮箱注册校验
     */
    @POST("hwycclient/user/email/register/verify")
    Observable<BaseEntity<EmailModel>> verifyEmailRegister(@Body RequestBody body);

    //通告
    @POST("hwycclient/community/user/notifications")
    Observable<BaseEntity<NotifyMessageModel>> getNotifications(@Body HashMap<String, Object> params);

    //作家主页
    @POST("hwycclient/user/author/detail")
    Observable<BaseEntity<AuthorModel>> getAuthorDetail(@Body HashMap<String, Object> params);

    // 保存章节
    @POST("/hwycclient/chapter/save")
    Observable<BaseEntity> saveChapter(@Body HashMap<String, Object> params);

    //投钻石
    @POST("hwycclient/gem/vote")
    Observable<BaseEntity<GemInfo>> voteGem(@Body HashMap<String, Object> params);

    //写书日历
    @POST("hwycclient/profile/update/calendar")
    Observable<BaseEntity<WritCalendarModel>> updateWriteCalendar(@Body HashMap<String, Object> params);


    /**
     * 编辑章节
     */
    @POST("/hwycclient/chapter/edit/content")
    Observable<BaseEntity<Object>> editChapterContent(@Body HashMap<String, Object> params);

    /**
     * 更新章节状态
     */
    @POST("/hwycclient/chapter/updateChapterStatus")
    Observable<BaseEntity> updateChapterStatus(@Body HashMap<String, Object> params);

    /**
     * 获取等待中的章节列表
     */
    @POST("hwycclient/chapter/list/wait")
    Observable<BaseEntity<ChapterWaitModel>> getWaitChapterList(@Body HashMap<String, Object> params);

    // 获取等待中的书籍
    @POST("hwycclient/book/wait")
    Observable<BaseEntity<WaitModel>> getBookWait();

    /**
     * 书城资源
     */
    @POST("hwycclient/resource/index/v1")
    Observable<BaseEntity<BookStoreModel>> getResourceIndex(@Body HashMap<String, Object> params);

    /**
     * 最近阅读
     */
    @POST("hwycclient/shelf/list/recently")
    Observable<BaseEntity<ReadRecordsModel>> getRecentlyReadList(@Body HashMap<String, Object> params);

    /**
     * @description 删除章节
     */
    @POST("/hwycclient/chapter/delete")
    Observable<BaseEntity> deleteChapter(@Body HashMap<String, Object> params);

    /**
     * Runs the book search and parses results as SearchResultModel. The map is the only request
     * content this declaration supplies, so any paging or query fields must already be in params
     * when it is called.
     */
    @POST("hwycclient/book/search1")
    Observable<BaseEntity<SearchResultModel>> searchBooks(@Body HashMap<String, Object> params);

    /**
     * 充值列表
     */
    @POST("hwycclient/pay/list/v1")
    Observable<BaseEntity<RechargeInfo>> getRechargeList(@Body HashMap<String, Object> params);

    /**
     * 推荐书籍
     */
    @POST("hwycclient/book/recommend/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getBookRecommendList(@Body HashMap<String, Object> params);

    /**
     * Returns shelf status as UpDataBookModel. No other method here uses that model, so a change
     * to it affects only this call.
     */
    @POST("hwycclient/shelf/status")
    Observable<BaseEntity<UpDataBookModel>> getShelfStatus(@Body HashMap<String, Object> params);

    /**
     * Returns ReaderGlobalConfig from the reader init endpoint. The map is the whole request body,
     * so an empty map still sends a request, just with no fields in it. Chapter content comes from
     * loadChapter instead.
     */
    @POST("hwycclient/reader/init")
    Observable<BaseEntity<ReaderGlobalConfig>> initReader(@Body HashMap<String, Object> params);

    /**
     * @description 书架运营位
     */
    @POST("hwycclient/shelf/operation/v2")
    Observable<BaseEntity<NewShelfOperation>> getShelfOperation(@Body HashMap<String, Object> params);

    /**
     * 分类标签相关查询所有书籍
     */
    @POST("hwycclient/label/book/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getLabelBookList(@Body HashMap<String, Object> params);

    /**
     * 上传头像
     */
    @Multipart
    @POST("hwycclient/profile/user/avatar")
    Observable<BaseEntity<UpdateUserInfo>> uploadAvatar(@Part MultipartBody.Part file);

    /**
     * Has no body parameter, so Retrofit posts an empty body. The payload type is the nested Info
     * type declared in DialogActivityModel, the same class that getAppActivity returns as a whole.
     */
    @POST("hwycclient/app/activity/bonus")
    Observable<BaseEntity<DialogActivityModel.Info>> getActivityBonus();

    /**
     * @description 章节源检测
     */
    @POST("/hwycclient/chapter/checkSourcesChapter")
    Observable<BaseEntity> checkSourcesChapter(@Body HashMap<String, Object> params);

    /**
     * 创建书籍
     */
    @Multipart
    @POST("hwycclient/book/create")
    Observable<BaseEntity<WriterCreateModel>> createBook(@Part List<MultipartBody.Part> parts);

    /**
     * Adds a chapter bonus. With raw BaseEntity, success can be judged only from the envelope, and
     * an HTTP error status arrives as onError rather than as an entity.
     */
    @POST("hwycclient/chapter/bonus/add")
    Observable<BaseEntity> addChapterBonus(@Body HashMap<String, Object> params);

    /**
     * Returns WriterGenreInfo from the getBookTypes endpoint. It pairs with getBookLabels, which
     * returns WriterTagsInfo, and both take a caller-built map.
     */
    @POST("hwycclient/book/getBookTypes")
    Observable<BaseEntity<WriterGenreInfo>> getBookTypes(@Body HashMap<String, Object> params);

    /**
     * 书籍评论列表
     */
    @POST("hwycclient/comment/book/comments")
    Observable<BaseEntity<CommentsInfo>> getBookComments(@Body HashMap<String, Object> params);

    /**
     * 自定义配置
     */
    @POST("hwycclient/app/custom/conf")
    Observable<BaseEntity<String>> getCustomConfig(@Body HashMap<String, Object> params);

    /**
     * 作者粉丝列表
     */
    @POST("hwycclient/author/fans/list")
    Observable<BaseEntity<FollowersListModel>> getFansList(@Body HashMap<String, Object> params);

    /**
     * Searches genres and returns GenresModel. searchGenreBooks near the end posts to
     * genres/book/search and returns CategorySecondListModel, so the two searches are not
     * interchangeable despite their similar paths.
     */
    @POST("hwycclient/genres/search")
    Observable<BaseEntity<GenresModel>> searchGenres(@Body HashMap<String, Object> params);

    /**
     * 首页
     */
    @POST("hwycclient/home/index/v1")
    Observable<BaseEntity<BookStoreModel>> getHomeIndex(@Body HashMap<String, Object> params);

    /**
     * 兑换码
     */
    @POST("hwycclient/profile/redemption")
    Observable<BaseEntity<String>> redeemCode(@Body HashMap<String, Object> params);

    /**
     * 批量下载订单
     */
    @POST("hwycclient/chapter/download/orders")
    Observable<BaseEntity<BulkOrderInfo>> getDownloadOrders(@Body HashMap<String, Object> params);

    /**
     * 反馈
     */
    @POST("hwycclient/app/feedback")
    Observable<BaseEntity> submitFeedback(@Body HashMap<String, Object> params);

    /**
     * Returns WriterActivitiesInfo from the essay endpoint that looks up a list by type ids. Those
     * ids must be in params, since this declaration adds nothing else to the body.
     */
    @POST("hwycclient/activity/essay/findListByOneTypeIds")
    Observable<BaseEntity<WriterActivitiesInfo>> getEssayActivities(@Body HashMap<String, Object> params);

    /**
     * Shares BootStrpModel with bootstrapApp, so a field added to that model is parsed from both
     * the device update response and the bootstrap response.
     */
    @POST("hwycclient/app/device/update")
    Observable<BaseEntity<BootStrpModel>> updateDevice(@Body HashMap<String, Object> params);

    /**
     * 钻石历史
     */
    @POST("hwycclient/profile/gem/history")
    Observable<BaseEntity<GemsHistoryModel>> getGemHistory(@Body HashMap<String, Object> params);

    /**
     * Returns BizInfo, the same model that getAttributionInfo uses. Any change to BizInfo must fit
     * the responses of both endpoints.
     */
    @POST("hwycclient/app/biz/info")
    Observable<BaseEntity<BizInfo>> getBizInfo(@Body HashMap<String, Object> params);

    /**
     * Recharge records parse as RecordModel, which getRewardList and getPurchaseHistory also
     * return. The three calls differ only in path and in what the caller puts in params.
     */
    @POST("hwycclient/profile/recharges")
    Observable<BaseEntity<RecordModel>> getRechargeRecords(@Body HashMap<String, Object> params);

    /**
     * 拆书
     */
    @POST("hwycclient/profile/my/splitBooks")
    Observable<BaseEntity<StoreWriterBookList>> getSplitBooks(@Body HashMap<String, Object> params);

    /**
     * Returns NewOriginalCoverModel from the type cover endpoint. The version is part of the path
     * string here, so switching versions means editing this path.
     */
    @POST("hwycclient/book/type/cover/v1")
    Observable<BaseEntity<NewOriginalCoverModel>> getTypeCover(@Body HashMap<String, Object> params);

    /**
     * Posts to the async endpoint with raw BaseEntity. Because the Observable is cold, a caller
     * that never subscribes sends nothing at all.
     */
    @POST("hwycclient/app/async")
    Observable<BaseEntity> runAsyncTask(@Body HashMap<String, Object> params);

    /**
     * 添加书架
     */
    @POST("hwycclient/shelf/add")
    Observable<BaseEntity<ShelfAdded>> addToShelf(@Body HashMap<String, Object> params);

    /**
     * Returns the chapter list as ChapterListInfo. loadChapter and downloadChapterBatch return
     * ChapterOrderInfo instead, so this call's model stays separate from chapter loading.
     */
    @POST("hwycclient/chapter/list")
    Observable<BaseEntity<ChapterListInfo>> getChapterList(@Body HashMap<String, Object> params);

    /**
     * 作者作品
     */
    @POST("hwycclient/profile/works")
    Observable<BaseEntity<AuthorNewInfo>> getAuthorWorks(@Body HashMap<String, Object> params);

    /**
     * 邀请粉丝弹窗
     */
    @POST("hwycclient/invite-fans/window")
    Observable<BaseEntity<ActivityCheckModel>> getInviteFansWindow(@Body HashMap<String, Object> params);

    /**
     * @description 邮箱密码修改
     */
    @POST("hwycclient/user/email/password/reset")
    Observable<BaseEntity<EmailModel>> resetEmailPassword(@Body RequestBody body);

    /**
     * 搜索词推荐
     */
    @POST("hwycclient/book/suggest")
    Observable<BaseEntity<SearchSuggestModel>> getSearchSuggest(@Body HashMap<String, Object> params);

    /**
     * 分类页
     */
    @POST("hwycclient/genres/page/v1")
    Observable<BaseEntity<BookGenresModel>> getBookGenresPage();

    /**
     * 打赏记录
     */
    @POST("hwycclient/profile/reward/list")
    Observable<BaseEntity<RecordModel>> getRewardList(@Body HashMap<String, Object> params);

    /**
     * 阅读器推荐
     */
    @POST("hwycclient/chapter/end/recommend")
    Observable<BaseEntity<ReaderRecommendModel>> getEndRecommend(@Body HashMap<String, Object> params);

    /**
     * 笔记添加点赞
     */
    @POST("hwycclient/comment/note/praise")
    Observable<BaseEntity> praiseNote(@Body HashMap<String, Object> params);

    /**
     * 我写的书删除书籍
     */
    @POST("hwycclient/book/delete")
    Observable<BaseEntity<StoreWriteDeleteBook>> deleteBook(@Body HashMap<String, Object> params);

    /**
     * 书籍要素
     */
    @POST("hwycclient/book/bookElements")
    Observable<BaseEntity<WriterInfoTotalModel>> getBookElements(@Body HashMap<String, Object> params);

    /**
     * 标签分组页
     */
    @POST("hwycclient/label/group")
    Observable<BaseEntity<TagGatherBean>> getLabelGroups();

    //排行榜历史
    @POST("hwycclient/rank/history")
    Observable<BaseEntity<RankHistoryModel>> getRankHistory(@Body HashMap<String, Object> params);

    /**
     * 单本购买
     */
    @POST("hwycclient/book/buy/single/book")
    Observable<BaseEntity> buySingleBook(@Body HashMap<String, Object> params);

    /**
     * 删除书架
     */
    @POST("hwycclient/shelf/delete/batch")
    Observable<BaseEntity<Object>> deleteShelfBatch(@Body HashMap<String, Object> params);

    /**
     * 标签搜索
     */
    @POST("hwycclient/label/search/v1")
    Observable<BaseEntity<TagSearchBean>> searchLabels(@Body HashMap<String, Object> params);

    /**
     * 章节接口
     */
    @POST("hwycclient/chapter/load/v2")
    Observable<BaseEntity<ChapterOrderInfo>> loadChapter(@Body HashMap<String, Object> params);

    /**
     * @description 内书架
     */
    @POST("hwycclient/shelf/inner")
    Observable<BaseEntity<InnerModel>> getInnerShelf();

    /**
     * @description 账号注销
     */
    @POST("hwycclient/user/unregister")
    Observable<BaseEntity> unregisterUser(@Body HashMap<String, Object> params);

    /**
     * @description 书翻看
     */
    @POST("hwycclient/book/quick/open")
    Observable<BaseEntity<QuickBookModel>> openQuickBook(@Body HashMap<String, Object> params);

    /**
     * 作者关注
     */
    @POST("hwycclient/author/fans/attention")
    Observable<BaseEntity> attentionFan(@Body HashMap<String, Object> params);

    /**
     * 获取标签
     */
    @POST("hwycclient/book/getBookLabels")
    Observable<BaseEntity<WriterTagsInfo>> getBookLabels(@Body HashMap<String, Object> params);

    /**
     * 创建书籍跳过
     */
    @POST("hwycclient/book/create/skip")
    Observable<BaseEntity<WriterSkipModel>> skipCreateBook(@Body HashMap<String, Object> params);

    /**
     * 展示全部
     */
    @POST("hwycclient/resource/showmore")
    Observable<BaseEntity<StoreSecondaryInfo>> getResourceShowMore(@Body HashMap<String, Object> params);

    //钻石粉丝榜
    @POST("hwycclient/gem/fans/rank")
    Observable<BaseEntity<TopFansModel>> getGemFansRank(@Body HashMap<String, Object> params);

    /**
     * 钱包消费记录
     */
    @POST("hwycclient/profile/consume/history/list")
    Observable<BaseEntity<ExpenseModel>> getConsumeHistory(@Body HashMap<String, Object> params);

    /**
     * 书籍结尾推荐
     */
    @POST("hwycclient/chapter/recommend/scheme")
    Observable<BaseEntity<BookEndRecommendModel>> getRecommendScheme(@Body HashMap<String, Object> params);

    /**
     * @description Google referrer 上报
     */
    @POST("hwycclient/app/google/referrer")
    Observable<BaseEntity<HashMap<String, Object>>> getGoogleReferrer(@Body HashMap<String, Object> params);

    /**
     * 书籍详情评论点赞
     */
    @POST("hwycclient/comment/praise")
    Observable<BaseEntity> praiseComment(@Body HashMap<String, Object> params);

    /**
     * 支付邮箱引导提交
     */
    @POST("hwycclient/pay/email/guide/summit")
    Observable<BaseEntity> submitEmailGuide(@Body HashMap<String, Object> params);

    /**
     * 获取草稿箱章节
     */
    @POST("hwycclient/chapter/edit/list")
    Observable<BaseEntity<WritingChapterModel>> getEditChapterList(@Body HashMap<String, Object> params);

    /**
     * 阅读任务点击
     */
    @POST("hwycclient/profile/keybookTasks/click")
    Observable<BaseEntity> clickKeybookTask(@Body HashMap<String, Object> params);

    /**
     * 评论屏蔽
     */
    @POST("hwycclient/comment/hideUserComment")
    Observable<BaseEntity<hideUserCommentModel>> hideUserComment(@Body HashMap<String, Object> params);

    /**
     * 获取底部导航文字对应
     */
    @POST("hwycclient/home/nav/list")
    Observable<BaseEntity<StoreNavModel>> getHomeNavList();

    /**
     * 退出登录
     */
    @POST("hwycclient/user/logout")
    Observable<BaseEntity<UserInfo>> logout();

    /**
     * Has the same untyped map payload as checkChapterOptimization, so callers of either method
     * read the values by key and cast them.
     */
    @POST("hwycclient/profile/exitChapterOptimization")
    Observable<BaseEntity<HashMap<String, Object>>> exitChapterOptimization(@Body HashMap<String, Object> params);

    /**
     * 更新拓展信息
     */
    @POST("hwycclient/user/update/extend/info")
    Observable<BaseEntity> updateExtendInfo(@Body HashMap<String, Object> params);

    /**
     * 书架同步
     */
    @POST("hwycclient/shelf/sync")
    Observable<BaseEntity<SyncBookShelf>> syncShelf(@Body HashMap<String, Object> params);

    /**
     * 更新渠道
     */
    @POST("hwycclient/user/channel/update")
    Observable<BaseEntity> updateChannel(@Body HashMap<String, Object> params);

    /**
     * SKU 列表
     */
    @POST("hwycclient/pay/sku/list")
    Observable<BaseEntity<SkusModel>> getSkuList();

    /**
     * Restores a chapter edit with raw BaseEntity, whereas restoreBookEdit returns a typed
     * WriterBookRestoreModel. Callers of this one have only the envelope to go on.
     */
    @POST("hwycclient/chapter/edit/restore")
    Observable<BaseEntity> restoreChapterEdit(@Body HashMap<String, Object> params);

    //获取购买记录
    @POST("hwycclient/profile/purchase/history/list")
    Observable<BaseEntity<RecordModel>> getPurchaseHistory(@Body HashMap<String, Object> params);

    //悬赏活动更多书籍
    @POST("hwycclient/contest/books")
    Observable<BaseEntity<MoreContestModel>> getContestBooks(@Body HashMap<String, Object> params);

    /**
     * 书籍详情
     */
    @POST("hwycclient/book/detail")
    Observable<BaseEntity<BookDetailInfo>> getBookDetail(@Body HashMap<String, Object> params);

    /**
     * @description 登录获取token
     */
    @POST("hwycclient/user/login")
    Observable<BaseEntity<UserInfo>> loginUser(@Body RequestBody body);

    /**
     * @description 字体下载列表
     */
    @POST("hwycclient/app/readerPageFront/downloadList")
    Observable<BaseEntity<FontDownloadModel>> getFontDownloadList(@Body HashMap<String, Object> params);

    /**
     * 最近阅读删除书架
     */
    @POST("hwycclient/shelf/delete/batch/recently")
    Observable<BaseEntity<Object>> deleteRecentlyBatch(@Body HashMap<String, Object> params);

    /**
     * 拉取单本
     */
    @POST("hwycclient/app/pull/single/book")
    Observable<BaseEntity> pullSingleBook(@Body HashMap<String, Object> params);

    @Multipart
    @POST("hwycclient/book/update")
    Observable<BaseEntity<WriterCreateModel>> updateBook(@Part List<MultipartBody.Part> parts);

    /**
     * 段落评论
     */
    @POST("hwycclient/comment/book/paragraph/comments")
    Observable<BaseEntity<List<ParagraphInfo>>> getParagraphComments(@Body HashMap<String, Object> params);

    /**
     * 点赞章节评论
     */
    @POST("hwycclient/comment/chapter/praise")
    Observable<BaseEntity> praiseChapterComment(@Body HashMap<String, Object> params);

    /**
     * 获取用户基本信息
     */
    @POST("hwycclient/profile/user/info")
    Observable<BaseEntity<BasicUserInfo>> getUserInfo();

    /**
     * 作者拉黑粉丝
     */
    @POST("hwycclient/author/fans/pullblack")
    Observable<BaseEntity> pullBlackFan(@Body HashMap<String, Object> params);

    /**
     * 章节字数限制
     */
    @POST("hwycclient/chapter/numLimit")
    Observable<BaseEntity<WriterWordLimitModel>> getChapterWordLimit(@Body HashMap<String, Object> params);

    /**
     * @description 授权后调用
     */
    @POST("hwycclient/task/center/complete/notifyAuthorize")
    Observable<BaseEntity> completeNotifyAuthorize(@Body HashMap<String, Object> params);

    /**
     * @description 邮箱注册
     */
    @POST("hwycclient/user/email/register")
    Observable<BaseEntity<EmailModel>> registerEmail(@Body RequestBody body);

    /**
     * @description 分类页
     */
    @POST("hwycclient/genres/page")
    Observable<BaseEntity<CategoryModel>> getGenresPage(@Body HashMap<String, Object> params);

    /**
     * @description 获取底部导航信息
     */
    @POST("hwycclient/resource/nav/list")
    Observable<BaseEntity<StoreNavModel>> getResourceNavList(@Body HashMap<String, Object> params);

    /**
     * @description 书籍编辑恢复
     */
    @POST("hwycclient/book/edit/restore")
    Observable<BaseEntity<WriterBookRestoreModel>> restoreBookEdit(@Body HashMap<String, Object> params);

    /**
     * Posts to the open pay list endpoint with raw BaseEntity. Any list in the reply is untyped
     * here, so readers get only the envelope.
     */
    @POST("hwycclient/pay/open/pay/list")
    Observable<BaseEntity> getOpenPayList(@Body HashMap<String, Object> params);

    /**
     * 更新阅读状态
     */
    @POST("hwycclient/book/read/status/update")
    Observable<BaseEntity> updateReadStatus(@Body HashMap<String, Object> params);

    /**
     * 启动
     */
    @POST("hwycclient/app/bootstrap")
    Observable<BaseEntity<BootStrpModel>> bootstrapApp(@Body HashMap<String, Object> params);

    /**
     * 首页二级页面
     */
    @POST("hwycclient/home/second/list/v1")
    Observable<BaseEntity<StoreSecondaryInfo>> getHomeSecondList(@Body HashMap<String, Object> params);

    /**
     * 悬赏活动得奖书籍列表
     */
    @POST("hwycclient/contest/award/books")
    Observable<BaseEntity<MoreAwardedBooksModel>> getAwardBooks(@Body HashMap<String, Object> params);


    /**
     * 获取我的作品
     */
    @POST("hwycclient/profile/my/books")
    Observable<BaseEntity<StoreWriterBookList>> getMyBooks(@Body HashMap<String, Object> params);

    //排行榜搜索页
    @POST("hwycclient/rank/search")
    Observable<BaseEntity<RankModel>> searchRank(@Body HashMap<String, Object> params);

    /**
     * Updates the profile tag. There is no typed payload, so the outcome is read from the
     * BaseEntity envelope or from onError.
     */
    @POST("hwycclient/profile/tag")
    Observable<BaseEntity> updateProfileTag(@Body HashMap<String, Object> params);

    /**
     * 批量下载
     */
    @POST("hwycclient/chapter/download/batch")
    Observable<BaseEntity<ChapterOrderInfo>> downloadChapterBatch(@Body HashMap<String, Object> params);

    // 订单结果
    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<OtherResultInfo>> getOrderDetail(@Body HashMap<String, Object> params);

    /**
     * 编辑用户信息
     */
    @POST("hwycclient/profile/user/edit")
    Observable<BaseEntity<UpdateUserInfo>> editUserProfile(@Body HashMap<String, Object> params);

    // 归因信息
    @POST("hwycclient/app/attribution/info")
    Observable<BaseEntity<BizInfo>> getAttributionInfo(@Body HashMap<String, Object> params);

    /**
     * Genre book search returning CategorySecondListModel. It is separate from searchGenres above,
     * which returns GenresModel from a different path.
     */
    @POST("hwycclient/genres/book/search")
    Observable<BaseEntity<CategorySecondListModel>> searchGenreBooks(@Body HashMap<String, Object> params);

    /**
     * Reports a book source. The response is raw BaseEntity, so callers check only the envelope to
     * learn whether the report succeeded.
     */
    @POST("hwycclient/book/source/report")
    Observable<BaseEntity> reportBookSource(@Body HashMap<String, Object> params);

    /**
     * Updates the chapter draft status. Unlike updateChapterStatus, whose path starts with a
     * slash, this path is relative, so it keeps the base URL's path segments when resolved.
     */
    @POST("hwycclient/chapter/updateChapterDraftStatus")
    Observable<BaseEntity> updateChapterDraftStatus(@Body HashMap<String, Object> params);

    /**
     * Despite the get prefix, this is a POST with a body that returns raw BaseEntity. No typed
     * switch value comes back through this declaration.
     */
    @POST("hwycclient/app/privacy/switch")
    Observable<BaseEntity> getPrivacySwitch(@Body HashMap<String, Object> params);

    /**
     * Initializes the profile filter with raw BaseEntity. Like every method here, it sends one
     * POST per subscription, so subscribing twice sends the request twice.
     */
    @POST("hwycclient/profile/filter/init")
    Observable<BaseEntity> initFilter(@Body HashMap<String, Object> params);

}

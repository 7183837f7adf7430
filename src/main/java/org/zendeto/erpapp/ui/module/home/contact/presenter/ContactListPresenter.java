/*
 * Loads pages of the contact list from the app backend, fetches a scan token from the backend, and
 * sends a card image to a remote business-card recognition endpoint. getContactList and
 * getScanToken go through the inherited request helper, and their BaseObserver callbacks push
 * results to the shared mIContactListView. businessCardScan instead starts its own thread, where
 * requestPost posts a form body over HttpURLConnection. dealResponseResult reads the response
 * body, Gson parses it, and the view receives it through setBusinessCard on that worker thread.
 */
package org.zendeto.erpapp.ui.module.home.contact.presenter;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.zendeto.erpapp.backend.entity.home.BusinessCardEntity;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.backend.entity.other.QueryPageInfoEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.network.BaseObserver;
import org.zendeto.erpapp.backend.network.ErpRetrofitService;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.ui.module.base.presenter.BasePresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactListView;
import org.zendeto.erpapp.ui.module.home.contract.presenter.ContractListPresenter;
import org.zendeto.erpapp.ui.module.other.activity.MainActivity;
import org.zendeto.erpapp.ui.util.LogUtils;
import org.zendeto.erpapp.ui.util.ValidationUtil;

public class ContactListPresenter extends BasePresenter {

    /**
     * The same view is passed to the base constructor; callbacks from all three flows report to
     * it, including the one from the background scan thread.
     */
    private IContactListView mIContactListView;

    public ContactListPresenter(IContactListView iContactListView) {
        super(iContactListView);
        this.mIContactListView = iContactListView;
    }

    /**
     * Sends the session token, search text, tab text, page number and filter VO in one request;
     * the view gets the page's rows plus a total row count for paging.
     */
    public void getContactList(int currentPage, SelectContactListVO selectContactListVO, String likeText, String tabText) {
        request(mRetrofitApi.getContactList(getToken(), likeText, tabText, currentPage, selectContactListVO),
                new BaseObserver<ContactListEntity>(mIBaseView, true) {
                    @Override
                    public void onSuccess(ResultEntity resultEntity) {
                        List<ContactListEntity> contactList = resultEntity.getData();
                        QueryPageInfoEntity queryPageInfoEntity = resultEntity.getQueryPage();

                        // A response without page info reports a total of 0 rows.
                        int rowCount = queryPageInfoEntity != null ? queryPageInfoEntity.getTotalRows() : 0;
                        // 没有数据加载空页面
                        if (currentPage == 1 && (contactList == null || contactList.size() == 0)) {
                            // Only an empty first page shows the empty state, and
                            // setContactListData is still called below, so the view gets both
                            // calls and may receive a null list.
                            mIContactListView.showNoData();
                        }
                        // 加载客户列表数据
                        mIContactListView.setContactListData(contactList, rowCount);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        // Failures are only logged; this callback does not notify the view.
                        LogUtils.e(ContactListPresenter.class, "客户列表error：" + errorMsg);
                    }
                }
        );
    }

    /**
     * 通过百度对名片识别
     */
    public void businessCardScan(String token, String cardImg) {
        // The image string becomes the single form field named image; requestPost URL-encodes its
        // value but not its key.
        final HashMap<String, String> map = new HashMap<>();
        map.put("image", cardImg);

        // The network call runs on a new thread, so this method returns before the request is
        // sent, and the result arrives later through setBusinessCard on that thread.
        new Thread(new Runnable() {
            public void run() {
                requestPost(map, token);
            }
        }).start();
    }

    /**
     * Post请求
     *
     * @param map
     * @param token  获取授权token
     */
    private void requestPost(HashMap<String, String> map, String token) {
        HttpURLConnection connection = null;
        try {
            // 创建连接
            String htmlPath = "https://aip.baidubce.com/rest/2.0/ocr/v1/business_card?access_token=" + token;
            // 设置了 erpapp.server.url 时改走该服务器（路径和参数不变）
            String server = System.getProperty(ErpRetrofitService.SERVER_URL_PROPERTY);
            // The property value replaces the scheme, host and trailing slash, so it must end with
            // '/' for the rest/2.0/... path to join; the access_token query parameter is kept.
            if (server != null) {
                htmlPath = htmlPath.replace("https://aip.baidubce.com/", server);
            }
            StringBuilder temp = new StringBuilder();

            Set<String> mset = map.keySet();
            Iterator<String> it = mset.iterator();
            // index counts the pairs written so far, so '&' goes only between pairs; with the one
            // image entry the body is just image=<encoded value>.
            int index = 0;
            while (it.hasNext()) {
                String key = it.next();
                if (index > 0) {
                    temp.append("&");
                }
                temp.append(String.format("%s=%s", key, URLEncoder.encode(map.get(key), "utf-8")));
                index++;
            }

            // URL-encoded text is plain ASCII, so any ASCII-compatible default charset gives the
            // same bytes.
            byte[] postData = temp.toString().getBytes();
            URL url = new URL(htmlPath);
            connection = (HttpURLConnection) url.openConnection();

            // Connecting and each read wait at most 5000 ms; a timeout throws into the catch
            // below, and the view is not called.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST"); // 此处为POST请求
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.connect();

            // The body is written after connect(); the finally closes the stream even when the
            // write fails.
            DataOutputStream writer = new DataOutputStream(connection.getOutputStream());
            try {
                writer.write(postData);
                writer.flush();
            } finally {
                writer.close();
            }

            // Only HTTP 200 is parsed and passed to the view; any other status is just logged.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                // 从返回输入流中读取响应信息
                String result;
                try {
                    result = dealResponseResult(inputStream);
                } finally {
                    inputStream.close();
                }
                BusinessCardEntity businessCardEntity = new Gson().fromJson(result, BusinessCardEntity.class);
                mIContactListView.setBusinessCard(businessCardEntity);
                String content = businessCardEntity.toString();
                LogUtils.e(ContractListPresenter.class, "Post方式请求成功，result--->" + content);
            } else {
                LogUtils.e(ContractListPresenter.class, "Post方式请求失败");
            }

            // 断开连接，释放资源
            connection.disconnect();
        } catch (Exception e) {
            // Any failure, including the unchecked exception dealResponseResult throws on a read
            // error, is logged and swallowed; the finally still disconnects.
            LogUtils.e(ContractListPresenter.class, e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 处理返回信息
     *
     * @param inputStream
     * @return String
     */
    public static String dealResponseResult(InputStream inputStream) {
        // Reads the whole stream in 1024-byte chunks. If an IOException occurs partway, it is
        // rethrown unchecked. The bytes are decoded with the platform default charset.
        String resultData = null; // 存储处理结果
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int len = 0;
        try {
            // read returns -1 at end of stream, and only len bytes are copied because a read can
            // fill less than the buffer; for example, a 2500-byte body might arrive as 1024, 1024
            // and 452.
            while ((len = inputStream.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, len);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }

        resultData = new String(byteArrayOutputStream.toByteArray());
        return resultData;
    }

    /**
     * Requests a token with the session token and passes only the first string of the returned
     * list to setCardToken; an empty list leaves the view untouched.
     */
    public void getScanToken() {
        request(mRetrofitApi.getScanCardToken(getToken()), new BaseObserver<String>(mIContactListView) {
            @Override
            public void onSuccess(ResultEntity resultEntity) {
                List<String> courseList = resultEntity.getData();
                if (!ValidationUtil.isEmpty(courseList)) {
                    mIContactListView.setCardToken(courseList.get(0));
                }
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e(MainActivity.class, "获取扫名片的tokenerror：" + errorMsg);
            }
        });
    }
}

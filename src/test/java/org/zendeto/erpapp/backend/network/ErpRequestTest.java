/*
 * Drives the app's presenters against an ErpServer started once per class, whose URL reaches
 * ErpRetrofitService through a system property. Each test builds a small view that records what
 * the presenter hands it. It then calls await, which pumps the main looper until hideLoading,
 * onErrorCode or showError marks the request done, and resets the flag for the next request. Most
 * tests log in first because later requests depend on the token it stores in UserManager. The last
 * test puts back an older token and expects the ACCOUNT_LOGGED_IN code.
 */
package org.zendeto.erpapp.backend.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.zendeto.erpapp.backend.entity.home.BusinessCardEntity;
import org.zendeto.erpapp.backend.entity.home.ContactListEntity;
import org.zendeto.erpapp.backend.entity.material.WordsTemplateEntity;
import org.zendeto.erpapp.backend.entity.other.ResultEntity;
import org.zendeto.erpapp.backend.vo.SelectContactListVO;
import org.zendeto.erpapp.ui.module.base.view.IBaseView;
import org.zendeto.erpapp.ui.module.base.view.ILoadDataView;
import org.zendeto.erpapp.ui.module.home.contact.presenter.ContactListPresenter;
import org.zendeto.erpapp.ui.module.home.contact.view.IContactListView;
import org.zendeto.erpapp.ui.module.material.presenter.AddWordsTemplatePresenter;
import org.zendeto.erpapp.ui.module.material.presenter.WordsTemplateListPresenter;
import org.zendeto.erpapp.ui.module.material.view.IAddWordsTemplateView;
import org.zendeto.erpapp.ui.module.mine.setting.presenter.LoginPresenter;
import org.zendeto.erpapp.ui.module.mine.setting.view.ILoginView;
import org.zendeto.erpapp.ui.util.UserManager;

import erpserver.ErpServer;

/**
 * Requests made by the app's presenters reach the stand-in ERP server and come back through
 * BaseObserver to the view.
 */
@RunWith(RobolectricTestRunner.class)
public class ErpRequestTest {

    @BeforeClass
    public static void startServer() {
        // Setting the property and then clearing the service lets the requests in this class reach
        // the server just started.
        System.setProperty(ErpRetrofitService.SERVER_URL_PROPERTY, ErpServer.start());
        ErpRetrofitService.getInstance().clearService();
    }

    /** Records what BaseObserver hands to the view; done once loading is hidden or an answer came. */
    static class View implements IBaseView {
        /**
         * The answer handed to onErrorCode, or null when none came.
         */
        ResultEntity errorCode;
        boolean done;

        @Override public void showLoading(int loadingResId) { }
        @Override public void showNoReport() { }
        @Override public void showNoData() { }
        @Override public void showNetError(boolean isError) { }
        /**
         * Any of these three callbacks ends the wait in await.
         */
        @Override public void hideLoading() { done = true; }
        @Override public void onErrorCode(ResultEntity resultEntiy) { errorCode = resultEntiy; done = true; }
        @Override public void showError(String message) { done = true; }
        /**
         * Binds to a subject that never emits, so the lifecycle binding never cuts a request
         * short.
         */
        @Override public <T> LifecycleTransformer<T> bindToLife() {
            return RxLifecycle.bind(PublishSubject.create());
        }

        /** Runs the main looper until the request has come back (up to 30 s). */
        void await() throws InterruptedException {
            // 3000 passes of 10 ms bound the wait at about 30 s. Each pass idles the main looper
            // so callbacks posted there can run.
            for (int i = 0; i < 3000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer from the server", done);
            // Resetting done lets the same view wait again for its next request.
            done = false;
        }
    }

    static class LoginView extends View implements ILoginView {
        boolean loggedIn;

        @Override public void login(boolean isSuccess) { loggedIn = isSuccess; }
    }

    private static LoginView login(String password) throws InterruptedException {
        LoginView view = new LoginView();
        new LoginPresenter(view).login(RuntimeEnvironment.getApplication(), "admin", password);
        view.await();
        // No error and no login after the first wait means the first of the two requests ended
        // with hideLoading, so a second wait is needed.
        if (view.errorCode == null && !view.loggedIn) {
            view.await(); // the ERP gateway's login follows the phone login
        }
        return view;
    }

    @Test
    public void loginRightSavesUserAndToken_wrongPasswordAnswersError() throws Exception {
        // The correct password marks the view logged in and fills UserManager with the user's name
        // and a token.
        LoginView right = login("123456");
        assertTrue(right.loggedIn);
        assertEquals("李明", UserManager.instance.getUserInfo().getUserName());
        assertNotNull(UserManager.instance.getUserToken());

        // A wrong password arrives through onErrorCode, with a code other than SUCCESS and the
        // server's message.
        LoginView wrong = login("bad");
        assertTrue(!wrong.loggedIn);
        assertNotEquals(BaseObserver.SUCCESS, wrong.errorCode.getCode());
        assertEquals("账号或密码错误", wrong.errorCode.getError());
    }

    static class ContactView extends View implements IContactListView {
        List<ContactListEntity> rows;
        int total;

        @Override public void setContactListData(List<ContactListEntity> row, int total) { rows = row; this.total = total; }
        @Override public void setBusinessCard(BusinessCardEntity contactListEntity) { }
        @Override public void setCardToken(String accessToken) { }
    }

    @Test
    public void contactListPages() throws Exception {
        login("123456");
        ContactView view = new ContactView();
        ContactListPresenter presenter = new ContactListPresenter(view);
        // Page 1 must return all three rows and a total of 3. Page 2 returns no rows but the same
        // total, which is how the end of paging shows.
        presenter.getContactList(1, new SelectContactListVO(), null, null);
        view.await();
        assertEquals(3, view.rows.size());
        assertEquals(3, view.total);

        presenter.getContactList(2, new SelectContactListVO(), null, null);
        view.await();
        assertEquals(0, view.rows.size());
        assertEquals(3, view.total);
    }

    /**
     * Implements both view interfaces, so one view serves both the add presenter and the list
     * presenter.
     */
    static class WordsView extends View implements IAddWordsTemplateView, ILoadDataView<List<WordsTemplateEntity>> {
        boolean added;
        List<WordsTemplateEntity> list;

        @Override public void setWordsTemplateType(List<String> codeValueList) { }
        @Override public void addSuccess() { added = true; }
        @Override public void loadData(List<WordsTemplateEntity> data) { list = data; }
        /**
         * First pages and later pages both go to list, so it holds whichever page came last.
         */
        @Override public void loadMoreData(List<WordsTemplateEntity> data) { list = data; }
    }

    @Test
    public void addedWordsTemplateIsListed() throws Exception {
        login("123456");
        WordsView view = new WordsView();
        new AddWordsTemplatePresenter(view).addWordsTemplate("开场白", "您好，我是您的顾问");
        view.await();
        assertTrue(view.added);

        // Asks for page 1 of the 开场白 type, and the content just added must be among the returned
        // entries.
        new WordsTemplateListPresenter(view).getWordsTemplateList("", null, "开场白", false, 1);
        view.await();
        assertTrue(view.list.stream().anyMatch(t -> "您好，我是您的顾问".equals(t.getContent())));
    }

    @Test
    public void olderTokenAfterAnotherLoginAnswers5005() throws Exception {
        login("123456");
        // Two logins give two tokens. Putting the first one back leaves the app holding a token
        // that the later login has replaced.
        String older = UserManager.instance.getUserToken();
        login("123456");
        UserManager.instance.saveUserToken(older);

        ContactView view = new ContactView();
        new ContactListPresenter(view).getContactList(1, new SelectContactListVO(), null, null);
        view.await();
        // setContactListData is never called, so rows stays null, and the answer comes through
        // onErrorCode instead.
        assertNull(view.rows);
        assertEquals(BaseObserver.ACCOUNT_LOGGED_IN, view.errorCode.getCode());
    }
}

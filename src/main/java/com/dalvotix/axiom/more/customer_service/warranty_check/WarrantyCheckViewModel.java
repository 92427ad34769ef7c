/*
 * Backs the warranty check screen: onSearch validates the entered IMEI, callIsWarrantyItemCheck
 * sends it as a SOAP IsWarrantyItem request through the API factory's warranty service, and
 * parsingXMLResponse pulls the result text out of the reply. Results and errors reach the user
 * only as Message events on the shared bus, while ShowLoading and DismisLoading bracket the
 * request so the owning fragment can toggle isLoading. The repair status button instead swaps
 * RepairStatusFragment into the activity's content container with a back stack entry.
 */
package com.dalvotix.axiom.more.customer_service.warranty_check;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.more.customer_service.repair_status.RepairStatusFragment;
import com.dalvotix.axiom.utils.XMLDOMParser;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WarrantyCheckViewModel extends BaseObservable {

    /**
     * The owning fragment, used for string resources and for checking that it is still attached
     * before an error is posted.
     */
    private Fragment fragment;
    private AppCompatActivity appCompatActivity;
    private FragmentTransaction fragmentTransaction;
    /**
     * Holds the text bound to the IMEI input; onSearch reads it trimmed, so surrounding spaces are
     * never sent.
     */
    public ObservableField<String> imeiNumber = new ObservableField<>("");
    public ObservableBoolean isLoading = new ObservableBoolean(false);

    public WarrantyCheckViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On search button click validate input and request the warranty check
     *
     * @param view
     */
    public void onSearch(View view) {
        // Whitespace-only input such as "   " trims to empty and gets the enter-IMEI prompt
        // instead of a request.
        String imeiNumberText = imeiNumber.get().trim();
        if (!TextUtils.isEmpty(imeiNumberText)) {
            callIsWarrantyItemCheck(imeiNumber.get().trim());
        } else {
            Event.bus.post(new Message(fragment.getString(R.string.wc_please_enter_imei)));
        }
    }

    private void callIsWarrantyItemCheck(String imeiNumber) {
        MediaType mediaType = MediaType.parse("text/xml");
        // The IMEI is HTML-encoded before it is placed in the envelope, so characters such as < or
        // & become entities and cannot break the XML structure.
        RequestBody body = RequestBody.create(mediaType, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "  <soap:Body>\n" +
                "    <IsWarrantyItem xmlns=\"http://www.axiomeasy.com/esalesservice/\">\n" +
                "      <imei>" + TextUtils.htmlEncode(imeiNumber) + "</imei>\n" +
                "    </IsWarrantyItem>\n" +
                "  </soap:Body>\n" +
                "</soap:Envelope>");

        // Posted before enqueueing; every callback path posts DismisLoading first, so the spinner
        // is cleared whether the call succeeds, returns an error or fails.
        Event.bus.post(new ShowLoading());
        ApiFactory.instance.warrantyCheckService().isWarrantyItemCheck(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                Event.bus.post(new DismisLoading());

                // Retrofit gives a null body for unsuccessful HTTP responses, so those and bodies
                // that cannot be read both end in the generic error message.
                if (response.body() != null) {
                    try {
                        String xml = response.body().string();
                        parsingXMLResponse(xml);
                    } catch (IOException e) {
                        e.printStackTrace();
                        showWentWrong();
                    }
                } else
                    showWentWrong();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure clears the spinner and posts a message.
                Event.bus.post(new DismisLoading());
                showWentWrong();
            }
        });
    }

    private void showWentWrong() {
        // getString needs an attached fragment, so if the user has left the screen before the
        // callback arrives, the error message is dropped.
        if (fragment.isAdded()) Event.bus.post(new Message(fragment.getString(R.string.g_went_wrong)));
    }

    /**
     * The tree is walked by position: Envelope, then its first child element Body, then
     * IsWarrantyItemResponse, then IsWarrantyItemResult, whose text is shown as it is. Text and
     * other non-element nodes are skipped; an extra element ahead of any of these shifts the
     * path. getBytes uses the platform default charset.
     */
    private void parsingXMLResponse(String xml_message) {
        XMLDOMParser parser = new XMLDOMParser();
        Document doc = parser.getDocument(new ByteArrayInputStream(xml_message.getBytes()));
        // Matching is by the tag name as written, so the envelope element must carry the soap
        // prefix to be found.
        NodeList nodes = doc.getElementsByTagName("soap:Envelope");
        Node node = nodes.item(0);//Element: soap:Envelope

        //Element: soap:Body
        node = firstElementChild(node);
        //Element: IsWarrantyItemResponse
        node = firstElementChild(node);
        //Element: IsWarrantyItemResult
        node = firstElementChild(node);

        String responseMessage = node.getTextContent();
        Event.bus.post(new Message(responseMessage));
    }

    /**
     * Returns the first child of element type, skipping the whitespace text nodes between tags, or
     * null when the parent has no element children.
     */
    private static Node firstElementChild(Node parent) {
        NodeList children = parent.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                return children.item(i);
            }
        }
        return null;
    }

    /**
     * Replaces the content area with RepairStatusFragment and pushes it onto the back stack.
     */
    public void onClickRepairStatus(View view) {
        commitFragmentTransaction(view, R.id.content, RepairStatusFragment.newInstance());
    }

    /**
     * Commit the transaction
     */
    private void commitFragmentTransaction(View view, int resId, BaseFragment baseFragment) {
        // The back stack entry is named after the pushed fragment's class.
        fragmentTransaction = getFragmentTransaction(view);
        fragmentTransaction.replace(resId, baseFragment);
        fragmentTransaction.addToBackStack(baseFragment.getClass().getName()).commit();
    }

    /**
     * Get the fragment transaction
     *
     * @return FragmentTransaction
     */
    private FragmentTransaction getFragmentTransaction(View view) {
        // The view's context must be an AppCompatActivity for this cast to succeed; its support
        // fragment manager opens the new transaction.
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }
}

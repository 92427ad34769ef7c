/*
 * Backs a repair status search screen, where the user looks up a job either by IMEI or by a job
 * order number plus a phone number. onSearch picks the path from the toggle state, checks the
 * bound input fields and sends SOAP requests through ApiFactory, showing and hiding loading
 * through the event bus. Replies are read with SAX handlers into the fieldArray slots or the four
 * job order and phone fields. When a lookup succeeds, createDetailList builds nine labelled rows
 * and replaces the content container with the detail fragment. The order matters: onSearch must
 * store searchView before any reply arrives, because the final fragment transaction is started
 * from that view.
 */
package com.dalvotix.axiom.more.customer_service.repair_status;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.dalvotix.axiom.BaseFragment;
import com.dalvotix.axiom.R;
import com.dalvotix.axiom.databinding.RepairStatusFragmentBinding;
import com.dalvotix.axiom.more.setting.SettingFragment;
import com.dalvotix.buildabazar.dam_consumer.factory.ApiFactory;
import com.dalvotix.buildabazar.events.DismisLoading;
import com.dalvotix.buildabazar.events.Message;
import com.dalvotix.buildabazar.events.ShowLoading;
import com.dalvotix.buildabazar.utils.Event;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairStatusViewModel extends BaseObservable {

    /**
     * Holds the most recent transaction started by commitFragmentTransaction; a new one is begun
     * for every navigation.
     */
    private FragmentTransaction fragmentTransaction;
    private AppCompatActivity appCompatActivity;
    /**
     * Three linked toggles: isSelected drives the other two through the constructor callback, so
     * isSelected1 and isImeiSelected are always its opposite once it changes. The starting values
     * already agree, since the callback only fires on a change.
     */
    public ObservableBoolean isImeiSelected = new ObservableBoolean(false);
    public ObservableBoolean isSelected = new ObservableBoolean(true);
    public ObservableBoolean isSelected1 = new ObservableBoolean(false);
    /**
     * Two-way bound text inputs; they start as empty strings, so the trim() calls in the search
     * checks never see null from these defaults.
     */
    public ObservableField<String> imeiNumber = new ObservableField<String>("");
    public ObservableField<String> jobOrderNumber = new ObservableField<String>("");
    public ObservableField<String> phoneNumber = new ObservableField<String>("");
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    private Fragment fragment;
    /**
     * Nine result slots filled by parsingResponse, one per Field constant in declaration order:
     * index 0 is the title and index 8 is the job order date.
     */
    public String[] fieldArray;
    /**
     * XML element names read from the detail reply; each constant's name() is matched against tag
     * names, ignoring case.
     */
    enum Field{
        customerTitleDisplay,customerFirstNameDisplay,customerLastNameDisplay,customerMobilePhoneDisplay
        ,brandDisplay,modelDisplay,vjodUniqueReference,vjodJobOrderStatus,vjodJobOrderDate
    }
    /**
     * View from the last search tap, kept so the detail fragment can later be committed from it
     * when the asynchronous reply arrives.
     */
    public View searchView;
    /**
     * Mobile number and job order transaction number taken from the job order lookup, and the same
     * pair taken from the phone number lookup; phoneNumberParsingResponse compares the two pairs.
     */
    public String jobOrderMobileNumber = "";
    public String jobOrderTransNo = "";
    public String phoneNumberMobileNumber = "";
    public String phoneNumberTransNo = "";

    /**
     * Keeps the fragment for string resources and attachment checks, and links the toggles so that
     * flipping isSelected sets both other flags to its negation.
     */
    public RepairStatusViewModel(Fragment fragment, RepairStatusFragmentBinding repairStatusFragmentBinding) {
        this.fragment = fragment;
        isSelected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                isSelected1.set(!isSelected.get());
                isImeiSelected.set(!isSelected.get());
            }
        });
    }

    /**
     * Data-binding click handler for the search button. If the IMEI toggle is on, it takes the
     * single-request IMEI path; otherwise it takes the two-request job order plus phone path.
     */
    public void onSearch(View view) {
        this.searchView = view;
        if (isImeiSelected.get()) {
            searchByIMEIProcess();
        } else {
            searchByJobOrderAndPhoneProcess();
        }
    }

    /**
     * Checks the inputs in order, so an empty job order number is reported before an empty phone
     * number. Only one message is posted per tap, and the values are trimmed before the request,
     * so "  123 " is sent as "123".
     */
    private void searchByJobOrderAndPhoneProcess() {
        if (TextUtils.isEmpty(jobOrderNumber.get().trim())) {
            Event.bus.post(new Message(fragment.getString(R.string.rs_order_number)));
            return;
        }
        if (TextUtils.isEmpty(phoneNumber.get().trim())) {
            Event.bus.post(new Message(fragment.getString(R.string.rs_phone_number)));
            return;
        }
        getJobOrderDetail(jobOrderNumber.get().trim(), phoneNumber.get().trim());
    }

    /**
     * Sends the trimmed IMEI, or posts a prompt message when it is blank. The field is cleared
     * right after the request is queued, not when the reply comes back.
     */
    private void searchByIMEIProcess() {
        if (!TextUtils.isEmpty(imeiNumber.get().trim())) {
            getJobOrderDetail(imeiNumber.get().trim());
            imeiNumber.set("");
        } else {
            Event.bus.post(new Message(fragment.getString(R.string.rs_imei_number)));
        }
    }

    /**
     * Sends one SOAP request keyed by IMEI and, on a reply with a body, parses it straight into
     * the detail list, with no phone cross-check.
     */
    private void getJobOrderDetail(String IMEINo) {
        // htmlEncode escapes the user text before it goes into the envelope, so input like "a&b"
        // is sent as "a&amp;b" and cannot break the XML.
        RequestBody body = RequestBody.create(MediaType.parse("text/xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "  <soap:Body>\n" +
                "    <getJobOrderDetailsFromUniqueReference xmlns=\"http://www.service-host.example/esalesservice/\">\n" +
                "      <IMEI>" + TextUtils.htmlEncode(IMEINo) + "</IMEI>\n" +
                "    </getJobOrderDetailsFromUniqueReference>\n" +
                "  </soap:Body>\n" +
                "</soap:Envelope>");
        // Loading is shown before the call is queued, and each callback dismisses it first, so
        // every outcome hides the indicator.
        Event.bus.post(new ShowLoading());
        ApiFactory.instance.repairStatusService().getJobOrderDetails(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Event.bus.post(new DismisLoading());
                // A null body is reported as a general error; an IOException while reading the
                // body is only logged, so no message is shown.
                if (response.body() != null) {
                    try {
                        parsingResponse( response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    showWentWrong();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Event.bus.post(new DismisLoading());
                showWentWrong();
            }
        });
    }

    /**
     * Posts the generic error only while the fragment is attached; getString on a detached support
     * fragment throws IllegalStateException, and a reply can arrive after the user has left.
     */
    private void showWentWrong() {
        if (fragment.isAdded()) Event.bus.post(new Message(fragment.getString(R.string.g_went_wrong)));
    }

    /**
     * Fills fieldArray from the detail reply and then opens the detail screen. Every call starts
     * from nine nulls, so any element missing from the reply stays null in its row.
     */
    private void parsingResponse(String response) {
        try {
            fieldArray = new String[9];
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            // A start tag whose name matches a Field arms currentItem. The next characters event
            // stores that text in the matching slot and disarms it again.
            DefaultHandler handler = new DefaultHandler() {
                Field currentItem = null;

                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }

                // Matching uses qName ignoring case. With the default parser factory this is the
                // raw tag name, so a prefixed tag such as x:brandDisplay would not match.
                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes)
                        throws SAXException {

                    if (qName.equalsIgnoreCase(Field.customerTitleDisplay.name())) {
                        currentItem = Field.customerTitleDisplay;
                    } else if (qName.equalsIgnoreCase(Field.customerFirstNameDisplay.name())) {
                        currentItem = Field.customerFirstNameDisplay;
                    } else if (qName.equalsIgnoreCase(Field.customerLastNameDisplay.name())) {
                        currentItem = Field.customerLastNameDisplay;
                    } else if (qName.equalsIgnoreCase(Field.customerMobilePhoneDisplay.name())) {
                        currentItem = Field.customerMobilePhoneDisplay;
                    } else if (qName.equalsIgnoreCase(Field.brandDisplay.name())) {
                        currentItem = Field.brandDisplay;
                    } else if (qName.equalsIgnoreCase(Field.modelDisplay.name())) {
                        currentItem = Field.modelDisplay;
                    } else if (qName.equalsIgnoreCase(Field.vjodUniqueReference.name())) {
                        currentItem = Field.vjodUniqueReference;
                    } else if (qName.equalsIgnoreCase(Field.vjodJobOrderStatus.name())) {
                        currentItem = Field.vjodJobOrderStatus;
                    } else if (qName.equalsIgnoreCase(Field.vjodJobOrderDate.name())) {
                        currentItem = Field.vjodJobOrderDate;
                    }
                }

                public void endElement(String uri, String localName,
                                       String qName) throws SAXException {
                }

                // Only the first text chunk after a matched tag is kept, because currentItem is
                // reset at once. The null check keeps the first occurrence when a tag repeats: two
                // brandDisplay elements, "A" then "B", leave fieldArray[4] as "A".
                public void characters(char ch[], int start, int length) throws SAXException {
                    if (currentItem == null) {
                        return;
                    } else if (currentItem == Field.customerTitleDisplay) {
                        if (fieldArray[0] == null) {
                            fieldArray[0] = new String(ch, start, length);
                        }
                        currentItem = null;
                    } else if (currentItem == Field.customerFirstNameDisplay) {
                        if (fieldArray[1] == null) {
                            fieldArray[1] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.customerLastNameDisplay) {
                        if (fieldArray[2] == null) {
                            fieldArray[2] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.customerMobilePhoneDisplay) {
                        if (fieldArray[3] == null) {
                            fieldArray[3] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.brandDisplay) {
                        if (fieldArray[4] == null) {
                            fieldArray[4] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.modelDisplay) {
                        if (fieldArray[5] == null) {
                            fieldArray[5] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.vjodUniqueReference) {
                        if (fieldArray[6] == null) {
                            fieldArray[6] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.vjodJobOrderStatus) {
                        if (fieldArray[7] == null) {
                            fieldArray[7] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }else if (currentItem == Field.vjodJobOrderDate) {
                        if (fieldArray[8] == null) {
                            fieldArray[8] = new String(ch, start, length);
                        }
                        currentItem = null;
                    }

                }

            };
            // The reply string is encoded as UTF-8 bytes, which matches the encoding declared by
            // typical SOAP replies.
            saxParser.parse(new ByteArrayInputStream(response.getBytes("UTF-8")), handler);
            // Runs only if parsing finished without an exception, so a malformed reply never opens
            // the detail screen.
            createDetailList();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
            showWentWrong();
        } catch (IOException e) {
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
            showWentWrong();
        }
    }

    /**
     * Reads the job order lookup reply into jobOrderMobileNumber and jobOrderTransNo. Both are
     * cleared first, so a failed or empty parse leaves "" and the later comparison treats it as a
     * mismatch.
     */
    private void jobOrderParsingResponse(String response) {
        jobOrderMobileNumber = "";
        jobOrderTransNo = "";
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            DefaultHandler handler = new DefaultHandler() {
                boolean mobileNumber = false;
                boolean tranNo= false;

                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }

                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes)
                        throws SAXException {

                    // Unlike parsingResponse, a repeated tag overwrites the earlier value, so the
                    // last ccrsMobilePhone or vjodTransNo in the reply wins.
                    if (qName.equalsIgnoreCase("ccrsMobilePhone")) {
                        mobileNumber = true;;
                    } else if (qName.equalsIgnoreCase("vjodTransNo")) {
                        tranNo= true;;
                    }
                }

                public void endElement(String uri, String localName,
                                       String qName) throws SAXException {
                }

                // Text is captured only right after one of the two tags opens; other text in the
                // reply is ignored.
                public void characters(char ch[], int start, int length) throws SAXException {
                    if (mobileNumber) {
                        jobOrderMobileNumber = new String(ch, start, length);
                        mobileNumber = false;
                    } else if (tranNo) {
                        jobOrderTransNo = new String(ch, start, length);
                        tranNo = false;
                    }


                }

            };
            saxParser.parse(new ByteArrayInputStream(response.getBytes("UTF-8")), handler);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the phone number lookup reply the same way as jobOrderParsingResponse, then decides
     * whether to show details. It runs only after the job order reply has been parsed, because
     * getJobOrderDetailsFromDocNo starts this lookup from its callback.
     */
    private void phoneNumberParsingResponse(String response) {
        phoneNumberMobileNumber = "";
        phoneNumberTransNo = "";
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser saxParser = factory.newSAXParser();
            DefaultHandler handler = new DefaultHandler() {
                boolean mobileNumber = false;
                boolean tranNo= false;

                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }

                public void startElement(String uri, String localName, String qName,
                                         Attributes attributes)
                        throws SAXException {

                    if (qName.equalsIgnoreCase("ccrsMobilePhone")) {
                        mobileNumber = true;
                    } else if (qName.equalsIgnoreCase("vjodTransNo")) {
                        tranNo= true;
                    }
                }

                public void endElement(String uri, String localName,
                                       String qName) throws SAXException {
                }

                public void characters(char ch[], int start, int length) throws SAXException {
                    if (mobileNumber) {
                        phoneNumberMobileNumber = new String(ch, start, length);
                        mobileNumber = false;
                    } else if (tranNo) {
                        phoneNumberTransNo = new String(ch, start, length);
                        tranNo = false;
                    }

                }

            };
            saxParser.parse(new ByteArrayInputStream(response.getBytes("UTF-8")), handler);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }
        // Details are shown only when both lookups point to the same mobile number and job order
        if (!TextUtils.isEmpty(jobOrderTransNo) && jobOrderMobileNumber.equalsIgnoreCase(phoneNumberMobileNumber) && jobOrderTransNo.equalsIgnoreCase(phoneNumberTransNo)) {
            parsingResponse( response);
        } else {
            ServerErrorHandling(fragment.getString(R.string.g_mobile_number_mismatches));
        }
    }

    /**
     * Pairs each localized label with the fieldArray slot of the same index, so the row order here
     * must follow the Field order. The fragment must still have an activity when this runs.
     */
    private void createDetailList() {

        ArrayList<RepairStatusDetailModel> repairStatusDetailModelArrayList = new ArrayList<>();
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_title),fieldArray[0]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_first_name),fieldArray[1]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_last_name),fieldArray[2]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_phone_number),fieldArray[3]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_brand),fieldArray[4]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_model),fieldArray[5]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_unique_ref),fieldArray[6]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_job_order_status),fieldArray[7]));
        repairStatusDetailModelArrayList.add(new RepairStatusDetailModel(fragment.getActivity().getResources().getString(R.string.rsd_job_order_date),fieldArray[8]));

        // Uses searchView from onSearch to reach the activity's fragment manager; the detail
        // screen goes on the back stack, so Back returns to the search form.
        commitFragmentTransaction(searchView, R.id.content, RepairStatusDetailFragment.newInstance(repairStatusDetailModelArrayList));

    }

    /**
     * Two-argument overload used by the job order path; it hands straight to the chained
     * document-number lookup.
     */
    private void getJobOrderDetail(String orderNo, String phoneNumber) {
        getJobOrderDetailsFromDocNo(orderNo,phoneNumber);
    }


    /**
     * First of two chained requests: it fetches the job order by document number. On a reply with
     * a body, it parses that reply and then starts the mobile-number lookup with the typed phone
     * number. mobileNumber is final so the callback can capture it.
     */
    private void getJobOrderDetailsFromDocNo(String jobOrderNo, final String mobileNumber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "  <soap:Body>\n" +
                "    <getJobOrderDetailsFromDocNo xmlns=\"http://www.service-host.example/esalesservice/\">\n" +
                "      <JobOrderNo>" + TextUtils.htmlEncode(jobOrderNo) + "</JobOrderNo>\n" +
                "    </getJobOrderDetailsFromDocNo>\n" +
                "  </soap:Body>\n" +
                "</soap:Envelope>");
        Event.bus.post(new ShowLoading());
        // The same service method serves all three lookups; the operation element inside the SOAP
        // body decides which query the server runs.
        ApiFactory.instance.repairStatusService().getJobOrderDetails(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Event.bus.post(new DismisLoading());
                if (response.body() != null) {
                    try {
                        jobOrderParsingResponse( response.body().string());
                        // Called even when the parse above failed, because the parser catches its
                        // own errors; a failed parse leaves empty values that later fail the
                        // match.
                        getJobOrderDetailsFromMobileNumber(mobileNumber);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A reply without a body clears both inputs through ServerErrorHandling. A
                    // network failure only shows the generic error and keeps what the user typed.
                    ServerErrorHandling(fragment.getString(R.string.g_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Event.bus.post(new DismisLoading());
                showWentWrong();
            }
        });
    }

    /**
     * Shows the given message and clears the job order and phone inputs, so the user must type
     * both again after a failed or mismatched lookup.
     */
    private void ServerErrorHandling(String message) {
        Event.bus.post(new Message(message));
        jobOrderNumber.set("");
        phoneNumber.set("");
    }

    /**
     * Second chained request: it fetches job orders by the typed phone number, and its reply feeds
     * the cross-check in phoneNumberParsingResponse.
     */
    private void getJobOrderDetailsFromMobileNumber(String mobileNumber) {
        RequestBody body = RequestBody.create(MediaType.parse("text/xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
                "<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "  <soap:Body>\n" +
                "    <getJobOrderDetailsFromMobileNumber xmlns=\"http://www.service-host.example/esalesservice/\">\n" +
                "      <MobileNo>" + TextUtils.htmlEncode(mobileNumber) + "</MobileNo>\n" +
                "    </getJobOrderDetailsFromMobileNumber>\n" +
                "  </soap:Body>\n" +
                "</soap:Envelope>");
        Event.bus.post(new ShowLoading());
        ApiFactory.instance.repairStatusService().getJobOrderDetails(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Event.bus.post(new DismisLoading());
                if (response.body() != null) {
                    try {
                        phoneNumberParsingResponse( response.body().string());
                    } catch (IOException e) {
                          e.printStackTrace();
                    }
                } else {
                    ServerErrorHandling(fragment.getString(R.string.g_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Event.bus.post(new DismisLoading());
                showWentWrong();
            }
        });
    }


    /**
     * Data-binding click handler that swaps the content container for the settings screen through
     * the same back-stack transaction helper.
     */
    public void onClickRepairStatus(View view) {
        commitFragmentTransaction(view, R.id.content, SettingFragment.newInstance());
    }

    /**
     * Replaces the container, then records the step on the back stack under the fragment's class
     * name, then commits. The back-stack entry must be added before commit, because a committed
     * transaction cannot be changed.
     */
    private void commitFragmentTransaction(View view, int resId, BaseFragment baseFragment) {
        fragmentTransaction = getFragmentTransaction(view);
        fragmentTransaction.replace(resId, baseFragment);
        fragmentTransaction.addToBackStack(baseFragment.getClass().getName()).commit();
    }

    /**
     * Relies on the view's context being the hosting AppCompatActivity. The cast result is stored
     * in appCompatActivity, and each call begins a new transaction.
     */
    private FragmentTransaction getFragmentTransaction(View view) {
        appCompatActivity = (AppCompatActivity) view.getContext();
        return appCompatActivity.getSupportFragmentManager().beginTransaction();
    }

}

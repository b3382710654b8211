/*
 * Shows the day's hukamnama in an activity: onCreate binds eight text views, starts a Volley GET
 * for the day's entry, then loads a rewarded video ad that is shown as soon as it finishes
 * loading. The Volley response is parsed by hand with org.json into the string and number fields,
 * which are then joined into the date, page, writer, heading, body and translation views.
 * getRetrofitArray fills the same views from a Gson-mapped model instead. Both fetch paths dismiss
 * the static progress dialog in Common_Methods, which getHukamnama shows just before queueing its
 * request.
 */
package com.rensarel.technocarts.gurbaninitnem;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.rensarel.technocarts.gurbaninitnem.commonmethods.Common_Methods;
import com.rensarel.technocarts.gurbaninitnem.interfaces.HukamnamaAPI;
import com.rensarel.technocarts.gurbaninitnem.models.hukamnama.Hukamnama_Model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Acts as its own RewardedVideoAdListener, so every ad lifecycle event arrives in the callbacks
 * below; each shows a toast naming the event, and the loaded callback also shows the ad.
 */
public class Hukamnama extends AppCompatActivity implements RewardedVideoAdListener{
    /**
     * Kept as a field so onRewardedVideoAdLoaded can check and show the same instance that
     * loadRewardedVideoAd requested.
     */
    private RewardedVideoAd mAd;
    private Toolbar toolbar;
    /**
     * Set by getHukamnama, which onCreate calls, so it is non-null by the time onDestroy stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Shared between getHukamnama and getRetrofitArray; set from the response, then read only to
     * build view text.
     */
    String gregorian_month;
    long gregorian_date;
    long gregorian_year;
    String gregorian_day;
    String punjabi_month ;
    String punjabi_date;
    String punjabi_year;
    String punjabi_day;
    long pageno;
    String writer_unicode ;
    String writer_english ;
    String line_gurmukhi_unicode ;
    /**
     * Start out null and are only appended to, so each holds the concatenation of every hukamnama
     * line after the first.
     */
    String line_gurmukhi_unicode1 ;
    String punjabi_default_unicode;
    /**
     * Bound in onCreate before getHukamnama runs, because the response callback writes to them.
     */
    TextView date_eng, raag_writer, date_pun, ang_no, mahala,hukamnama_view,mahala1,hukamnama_view1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test_rewared_video);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        date_eng = findViewById(R.id.date_eng);
        date_pun = findViewById(R.id.date_pun);
        ang_no = findViewById(R.id.ang_no);
        raag_writer = findViewById(R.id.raag_writer);
        mahala = findViewById(R.id.mahala);
        hukamnama_view = findViewById(R.id.hukamnama_view);
        mahala1 = findViewById(R.id.mahala1);
        hukamnama_view1 = findViewById(R.id.hukamnama_view1);


        // The data request and the ad load run independently; whichever finishes first updates the
        // screen first.
        getHukamnama();
        loadRewardedVideoAd();

    }

    private void loadRewardedVideoAd() {
        // Obtains the rewarded-ad instance and registers this activity before loadAd, so the load
        // result reaches the callbacks below.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd(getString(R.string.rewarded_ad_unit_id), new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Toast.makeText(this, "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
        // The ad is shown right after loading, with no user action; the isLoaded check guards the
        // show call.
        if (mAd.isLoaded()) {
            mAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this, "onRewardedVideoAdOpened", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {
        Toast.makeText(this, "onRewardedVideoStarted", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Toast.makeText(this, "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Reports the reward type and amount only; nothing is granted or stored.
        Toast.makeText(this, "onRewarded! currency: " + rewardItem.getType() + "  amount: " +
                rewardItem.getAmount(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Toast.makeText(this, "onRewardedVideoAdLeftApplication", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // The integer is the SDK's error code, shown as it arrives.
        Toast.makeText(this, "onRewardedVideoAdFailedToLoad Error_Code " + i, Toast
                .LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers so queued work is no longer processed once the
        // activity is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }

    private void getHukamnama() {
        // Builds a GET for baseUrl plus the path; Volley hands the raw body to onResponse or an
        // error to onErrorResponse on the main thread, which lets both touch views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Common_Methods.baseUrl + "v2/hukamnama/today",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The null check covers a dialog that was never created; showProgress
                        // normally creates it before the request is queued.
                        if (Common_Methods.progressDialog != null) {
                            Common_Methods.progressDialog.dismiss();
                        }
                        try {
                            // Expected shape: an object with date.gregorian,
                            // date.nanakshahi.punjabi, hukamnamainfo.writer and a hukamnama array
                            // whose entries each hold line.gurmukhi and
                            // line.translation.punjabi.default.
                            JSONObject json =new JSONObject(response);
                            JSONObject json_date =json.getJSONObject("date");
                            JSONObject json_gregorian =json_date.getJSONObject("gregorian");
                             // optString gives "" and optLong gives 0 for a missing key, so absent
                             // date parts still display. A missing enclosing object makes
                             // getJSONObject throw instead, and the catch below leaves every view
                             // untouched and shows an error toast.
                             gregorian_month = json_gregorian.optString("month");
                             gregorian_date =json_gregorian.optLong("date");
                            gregorian_year =json_gregorian.optLong("year");
                            gregorian_day = json_gregorian.optString("day");

                            JSONObject json_nanakshahi =json_date.getJSONObject("nanakshahi");
                            JSONObject json_punjabi =json_nanakshahi.getJSONObject("punjabi");
                             punjabi_month = json_punjabi.optString("month");
                             punjabi_date = json_punjabi.optString("date");
                            punjabi_year = json_punjabi.optString("year");
                            punjabi_day = json_punjabi.optString("day");

                            JSONObject json_hukamnamainfo =json.getJSONObject("hukamnamainfo");
                            // optLong gives 0 when pageno is absent, so the page view then shows
                            // the label followed by 0.
                            pageno =json_hukamnamainfo.optLong("pageno");

                            JSONObject json_writer =json_hukamnamainfo.getJSONObject("writer");
                            writer_unicode = json_writer.optString("unicode");
                            writer_english = json_writer.optString("english");

                            // The first line is the heading; the rest form the body and its translation
                            JSONArray json_hukamnama=json.getJSONArray("hukamnama");
                            // Example with three entries: entry 0 sets the heading, entries 1 and
                            // 2 append gurmukhi A and B, giving nullA then nullAB, and their
                            // translations build up the same way; the strip further down turns
                            // these into AB.
                            for(int i=0;i<json_hukamnama.length();i++){
                              // If an entry is not an object this cast throws ClassCastException,
                              // which the JSONException catch below does not handle.
                              JSONObject json_Arrayline =(JSONObject) json_hukamnama.get(i);
                              JSONObject json_line =json_Arrayline.getJSONObject("line");
                              JSONObject json_gurmukhi =json_line.getJSONObject("gurmukhi");
                              if(i==0){
                                     line_gurmukhi_unicode = json_gurmukhi.optString("unicode");
                              }else {
                                  line_gurmukhi_unicode1 = line_gurmukhi_unicode1 + json_gurmukhi.optString("unicode");

                              }
                              // Translation is read for every entry, including the first, so a
                              // first entry lacking translation.punjabi.default still aborts the
                              // parse even though its translation is not displayed.
                              JSONObject json_translation =json_line.getJSONObject("translation");
                              JSONObject json_translation_punjabi =json_translation.getJSONObject("punjabi");
                              JSONObject json_translation_punjabi_def=json_translation_punjabi.getJSONObject("default");
                              if(i!=0) {
                                  punjabi_default_unicode = punjabi_default_unicode + json_translation_punjabi_def.optString("unicode");
                              }
                            }

                            // Joins the four parts with commas, so a month, day number 5, year and
                            // weekday become month,5,year,weekday.
                            date_eng.setText(gregorian_month +","+gregorian_date+","+gregorian_year+","+gregorian_day);
                            date_pun.setText(punjabi_month +","+punjabi_date+","+punjabi_year+","+punjabi_day);
                            // Appends the page number to the aangno string resource; pageno 642
                            // shows the label directly followed by 642.
                            ang_no.setText(getString(R.string.aangno)+pageno+"");
                            // Shows the writer's unicode form with the English form in
                            // parentheses.
                            raag_writer.setText(writer_unicode+ "("+writer_english+")");
                            mahala.setText(line_gurmukhi_unicode);
                            // Both heading views receive the same first-line text.
                            mahala1.setText(line_gurmukhi_unicode);
                            // Strip the "null" left by concatenating onto the initially null string
                            if (line_gurmukhi_unicode1.contains("null")) {
                                line_gurmukhi_unicode1 = line_gurmukhi_unicode1.replaceAll("null", "");
                            }
                            hukamnama_view.setText(line_gurmukhi_unicode1);
                            // The translation text was built by the same null-started
                            // concatenation, so it gets the same strip.
                            if(punjabi_default_unicode.contains("null")) {
                                punjabi_default_unicode = punjabi_default_unicode.replaceAll("null","");
                            }
                            hukamnama_view1.setText(punjabi_default_unicode);

                        } catch (JSONException e) {
                            // The progress dialog was already dismissed at the top of onResponse,
                            // so a parse error leaves only this toast and the stack trace.
                            Toast.makeText(Hukamnama.this, "Error", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or HTTP error only the dialog is dismissed; the views are
                        // not changed and no toast is shown.
                        if (Common_Methods.progressDialog != null) {
                            Common_Methods.progressDialog.dismiss();
                        }

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }


        };

        // Shows the dialog before the request is queued, so the callbacks find it to dismiss.
        Common_Methods.showProgress(this);
        // A new queue is created on each call; the field points to the latest one, which onDestroy
        // stops.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Maps the HukamnamaAPI.getHukamnama response onto Hukamnama_Model through Gson, then fills
     * the same views as getHukamnama with slightly different formatting.
     */
    void getRetrofitArray() {
        Retrofit retrofit1;
        retrofit1 = new Retrofit.Builder()
                .baseUrl(Common_Methods.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        HukamnamaAPI service = retrofit1.create(HukamnamaAPI.class);
        Call<Hukamnama_Model> call = service.getHukamnama();
        // enqueue runs the call asynchronously and reports to onResponse or onFailure.
        call.enqueue(new retrofit.Callback<Hukamnama_Model>() {
            @Override
            public void onResponse(retrofit.Response<Hukamnama_Model> response, Retrofit retrofit) {

                // Catching Exception covers a null body or any null nested field, because each
                // value chains through response.body() and calls toString.
                try {
                    Log.e("response", response + "" + retrofit + "");

                    // These locals, like pageno and the writer strings below, shadow the fields of
                    // the same names, so only the date fields are written back to the activity.
                    String line_gurmukhi_unicode=null;
                    String line_gurmukhi_unicode1=null;
                    String punjabi_default_unicode = null;

                    gregorian_month = response.body().date.gregorian.month.toString();
                    gregorian_date =response.body().date.gregorian.date;
                    gregorian_year =response.body().date.gregorian.year;
                    gregorian_day = response.body().date.gregorian.day.toString();
                    Object nanakshahi_english_month = response.body().date.nanakshahi.english.month.toString();
                    long nanakshahi_english_date =response.body().date.nanakshahi.english.date;
                    long nanakshahi_english_year =response.body().date.nanakshahi.english.year;
                    Object nanakshahi_english_day = response.body().date.nanakshahi.english.day.toString();
                    punjabi_month = response.body().date.nanakshahi.punjabi.month.toString();
                     punjabi_date = response.body().date.nanakshahi.punjabi.date.toString();
                     punjabi_year = response.body().date.nanakshahi.punjabi.year.toString();
                     punjabi_day = response.body().date.nanakshahi.punjabi.day.toString();
                     long pageno = response.body().hukamnamainfo.pageno;
                    Object hukamnamainfo_source_akhar = response.body().hukamnamainfo.source.akhar.toString();
                    Object hukamnamainfo_source_unicode = response.body().hukamnamainfo.source.unicode.toString();
                    Object hukamnamainfo_source_english = response.body().hukamnamainfo.source.english.toString();
                    Object hukamnamainfo_writer_akhar = response.body().hukamnamainfo.writer.akhar.toString();
                     String writer_unicode = response.body().hukamnamainfo.writer.unicode.toString();
                     String writer_english = response.body().hukamnamainfo.writer.english.toString();
                     Object hukamnamainfo_raag_akhar = response.body().hukamnamainfo.raag.akhar.toString();
                     Object hukamnamainfo_raag_unicode = response.body().hukamnamainfo.raag.unicode.toString();
                     Object hukamnamainfo_raag_english = response.body().hukamnamainfo.raag.english.toString();

                       List<Hukamnama_Model.Hukamnama> hukamnama_lines = response.body().hukamnama;
                        // Index 0 gives the heading; each later index appends its gurmukhi and its
                        // translation.spanish value to the two null-started accumulators.
                        for (int i = 0; i < hukamnama_lines.size(); i++) {
                        if(i==0) {
                            line_gurmukhi_unicode = hukamnama_lines.get(0).line.gurmukhi.unicode.toString();
                        }
                        if(i!=0) {
                            line_gurmukhi_unicode1 = line_gurmukhi_unicode1+hukamnama_lines.get(i).line.gurmukhi.unicode.toString();
                            punjabi_default_unicode = punjabi_default_unicode+hukamnama_lines.get(i).line.translation.spanish.toString();
                        }
                    }
                    date_eng.setText(gregorian_month +","+gregorian_date+","+gregorian_year+","+gregorian_day);
                    date_pun.setText(punjabi_month +","+punjabi_date+","+punjabi_year+","+punjabi_day);
                    ang_no.setText(getString(R.string.aangno)+pageno+"");
                    // Here the two writer forms are separated by a line break rather than
                    // parentheses.
                    raag_writer.setText(writer_unicode+"\n"+writer_english);
                    mahala.setText(line_gurmukhi_unicode);
                    mahala1.setText(line_gurmukhi_unicode);
                    // The strip matters here too, since both accumulators start from null as
                    // locals.
                    if (line_gurmukhi_unicode1.contains("null")) {
                        line_gurmukhi_unicode1 = line_gurmukhi_unicode1.replaceAll("null", "");
                    }
                    hukamnama_view.setText(line_gurmukhi_unicode1);
                    if(punjabi_default_unicode.contains("null")) {
                        punjabi_default_unicode = punjabi_default_unicode.replaceAll("null","");
                    }
                    hukamnama_view1.setText(punjabi_default_unicode);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    Toast.makeText(Hukamnama.this, "Error", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Only logged; no view changes and no message is shown.
                Log.d("onFailure", t.toString());
            }
        });

    }
}

/*
 * Builds a settings screen whose rows each start another activity. The rows share the app's text
 * by email, SMS or another app, open store and web pages, send feedback, or open the agreement
 * screen. onCreateView finds each row, sets the title and a fixed version label, and attaches one
 * click listener per row, and the listeners share no state. Sharing to a named app goes through
 * SharingToTwitter, which uses checkAppInstall to choose between sending straight to the app and
 * opening a web page.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralrimex.baby_names_meaning.Activity.AgreementActivity_;
import com.ralrimex.baby_names_meaning.Custom.CustomBoldTextView;
import com.ralrimex.baby_names_meaning.Custom.CustomTextView3;
import com.ralrimex.baby_names_meaning.R;

public class FragmentSetting extends BaseFragment {
    private View rootView;
    Toolbar toolbar;
    private CustomBoldTextView textView;
    LinearLayout emailLayout, messageLayout, twitterLayout, facebookLayout, writeUsLayout, companyLayout;
    LinearLayout versionLayout, agreementLayout, rateUsLayout, moreLayout;
    CustomTextView3 versionText;


    public static FragmentSetting newInstance() {
        FragmentSetting fragmentSetting = new FragmentSetting();
        return fragmentSetting;
    }

    private void setupToolbar() {
        textView.setText("Settings");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        textView = rootView.findViewById(R.id.txt_title);

        emailLayout = rootView.findViewById(R.id.txtEmail);
        messageLayout = rootView.findViewById(R.id.txtMsg);
        twitterLayout = rootView.findViewById(R.id.txtTwitter);
        facebookLayout = rootView.findViewById(R.id.txtFB);
        writeUsLayout = rootView.findViewById(R.id.txtWriteUs);
        versionLayout = rootView.findViewById(R.id.txtVersion);
        versionText = rootView.findViewById(R.id.version);
        agreementLayout = rootView.findViewById(R.id.txtAgreement);
        rateUsLayout = rootView.findViewById(R.id.txtRateUs);
        moreLayout = rootView.findViewById(R.id.txtMore);
        companyLayout = rootView.findViewById(R.id.txtCompany);

        setupToolbar();

        // The version shown is a fixed string, not read from the package info.
        String app_ver = "1.0";

        versionText.setText(app_ver);

        // Opens the link in whatever app handles ACTION_VIEW for it, usually a browser.
        companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("http://developer.example");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });
        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the Play Store details page from the app's package name.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ralrimex.baby_names_meaning");
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            }
        });
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps and
                // leaves the recipient empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bump - Baby name with meanings" + "");
                // Html.fromHtml turns the markup into styled text, so the paragraph and anchor
                // tags do not appear in the mail body.
                emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml("<p>Download this free app and find the best name for your baby. </p>"
                        + "<a>http://share.example/app</a>"));
                startActivity(Intent.createChooser(emailIntent, "Send Mail"));
            }
        });

        messageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "Download this free app and find the best name for your baby.\n" +
                        "http://share.example/app\n";

                // Telephony.Sms.getDefaultSmsPackage exists only from KitKat on, so older releases
                // take the sms: branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(getActivity());

                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, url);

                    if (defaultSmsPackageName != null)// Can be null in case that there is no default, then the user would be able to choose any app that support this intent.
                    {
                        // Targets the default SMS app directly, so no chooser appears.
                        sendIntent.setPackage(defaultSmsPackageName);
                    }
                    startActivity(sendIntent);

                } else // For early versions, do what worked for you before.
                {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse("sms:"));
                    // sms_body is the extra that older messaging apps read for the message text.
                    sendIntent.putExtra("sms_body", url);
                    startActivity(sendIntent);
                }




            }
        });
        twitterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the package to look for; SharingToTwitter opens a web page when that
                // package is not installed.
                SharingToTwitter("com.twitter.android");


            }
        });
        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String shareBody = "Download this free app and find the best name for your baby.\n"
                        + "http://share.example/app\n";
                final ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the first sentence, without the link, goes to the clipboard, and the toast
                // below asks the user to paste it.
                clipboard.setText("Download this free app and find the best name for your baby.\n");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
               intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Started before the toast, so the toast shows over the chooser or the app picked
                // from it.
                startActivity(Intent.createChooser(intent, "Share via"));

                Toast.makeText(getActivity(),"Paste it here.", Toast.LENGTH_LONG).show();
            }
        });
        writeUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device model and Android release go into the feedback body, along with a
                // fixed app version of 3.
                String model = Build.MODEL;
                String andver = Build.VERSION.RELEASE;
                Intent Email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@developer.example"));
                Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                Email.putExtra(Intent.EXTRA_TEXT, "\n\n\nProduct Name: Bump - Baby name with meanings\n" +
                        "Device Model:  " + model + "\n" +
                        "Android Version:  " + andver + "\n" +
                        "App Version:  3");
                startActivity(Intent.createChooser(Email, "Send Mail"));
            }
        });

        agreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the agreement screen inside this app.
                Intent i = new Intent(getActivity(), AgreementActivity_.class);
                startActivity(i);
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // A market: URI opens the search in the store app. If no app handles it,
                    // startActivity throws ActivityNotFoundException and the same search opens as
                    // a web page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + "Example%20Developer")));

                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + "Example%20Developer")));
                }
            }
        });


        return rootView;
    }
    /**
     * Shares the fixed message straight into the app with package pkg when it is installed, and
     * otherwise opens a web page with the message as its status parameter.
     */
    public void SharingToTwitter(String pkg){
        String shareBody = "Download this free app and find the best name for your baby.\n" + "http://share.example/app\n";
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/*");

        shareIntent.putExtra(Intent.EXTRA_STREAM, shareBody);
        // Setting the package sends the intent straight to that app, with no chooser.
        if (checkAppInstall(pkg)){
           shareIntent.setPackage(pkg);
            startActivity(shareIntent);
        }else{
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // Uri.encode percent-escapes the spaces and newlines in the message so it fits in the
            // query string; for example, a space becomes %20.
            sendIntent.setData(Uri.parse("http://twitter.com/?status=" + Uri.encode(shareBody)));
            startActivity(sendIntent);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which gives
     * false.
     */
    private boolean checkAppInstall(String pkg) {
        PackageManager pm = getContext().getPackageManager();
        try {
            pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }
}

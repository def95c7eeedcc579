/*
 * Stand-in for Google's open-source licences screen (play-services-oss-licenses is not served by a
 * registry). It shows the title set by setActivityTitle and one row a library, read from the
 * raw resource "third_party_license_metadata" (lines "offset:length name") when the app has one;
 * without it one row says there is no list. The title heads the list (the app's theme has no action bar).
 */
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        if (activityTitle != null) {
            setTitle(activityTitle);
            // The app's theme has no action bar: the title heads the list.
            TextView header = (TextView) getLayoutInflater().inflate(android.R.layout.simple_list_item_1, list, false);
            header.setText(activityTitle);
            list.addHeaderView(header, null, false);
        }
        List<String> names = readLibraryNames();
        if (names.isEmpty()) {
            names.add("No licence list in this build");
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(list);
    }

    private List<String> readLibraryNames() {
        List<String> names = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_license_metadata", "raw", getPackageName());
        if (id == 0) {
            return names;
        }
        try (InputStream in = getResources().openRawResource(id);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int space = line.indexOf(' ');
                if (space > 0) {
                    names.add(line.substring(space + 1));
                }
            }
        } catch (IOException e) {
            names.clear();
        }
        return names;
    }
}

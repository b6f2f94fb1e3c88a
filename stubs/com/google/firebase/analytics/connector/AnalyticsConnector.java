package com.google.firebase.analytics.connector;

// Stand-in for Firebase's analytics connector (which c6 logs through when present).
public interface AnalyticsConnector {
}

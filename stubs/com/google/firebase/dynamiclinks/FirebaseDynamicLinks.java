package com.google.firebase.dynamiclinks;

// Stand-in for Firebase's dynamic links entry point (which c6 extends).
public abstract class FirebaseDynamicLinks {
}

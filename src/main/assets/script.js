function imageClicked(i) {
    window.Android.imageClicked(i);
}

function siteUrlClicked(url) {
    Android.siteUrlClicked(url);
}

package code.tremole.lib.view;

class HolderReloadRunnable implements Runnable {

    final BackNavigationClickListener holder;

    HolderReloadRunnable(BackNavigationClickListener holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void run() {
        final SetV activity = holder.outer;
        activity.webView.reload();
    }
}

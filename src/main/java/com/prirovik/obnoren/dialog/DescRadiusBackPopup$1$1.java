package com.prirovik.obnoren.dialog;

class DescRadiusBackPopup$1$1 implements Runnable {
    final DescRadiusBackPopup$1 this$1;
    
    DescRadiusBackPopup$1$1(DescRadiusBackPopup$1 this$1) {
        this.this$1 = this$1;
    }
    
    /**
     * Runs after dismissal. The listener is null-checked because the popup accepts none.
     */
    public void run() {
        if (this.this$1.this$0.listener != null)
            this.this$1.this$0.listener.clearOK();
    }
}

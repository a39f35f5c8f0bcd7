package com.prirovik.obnoren.dialog;

class DescRadiusBackPopup$3$1 implements Runnable {
    final DescRadiusBackPopup$3 this$1;
    
    DescRadiusBackPopup$3$1(DescRadiusBackPopup$3 this$1) {
        this.this$1 = this$1;
    }
    
    public void run() {
        // Runs after dismissal. The listener is null-checked because the popup accepts none.
        if (this.this$1.this$0.listener != null)
            this.this$1.this$0.listener.selectOK();
    }
}

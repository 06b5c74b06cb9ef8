/*
 * Asks the user whether to install an available update. The display type selects how the prompt is
 * drawn, DisplayUpdateEntity supplies its texts, and clicks go to the OnUpdatePromptClickListener
 * given to prompt().
 */
package com.common.lib.ui.update.manager;

import androidx.annotation.NonNull;

import com.common.lib.ui.update.listener.OnUpdatePromptClickListener;
import com.common.lib.ui.update.model.DisplayUpdateEntity;
import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.type.Display;

public interface IUpdatePrompter extends IContext {

    IUpdatePrompter setDisplay(Display type);

    IUpdatePrompter setDisplayUpdateEntity(@NonNull DisplayUpdateEntity displayUpdateEntity);

    void prompt(@NonNull UpdateInfo updateInfo, @NonNull OnUpdatePromptClickListener dialogClickListener);

    void release();

}

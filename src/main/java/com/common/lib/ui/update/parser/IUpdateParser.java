/*
 * Contract for turning raw response bytes into an UpdateInfo or a subtype of it. Implementations
 * may throw.
 */
package com.common.lib.ui.update.parser;

import com.common.lib.ui.update.model.UpdateInfo;

public interface IUpdateParser {
    <T extends UpdateInfo> T parse(byte[] data) throws Exception;
}

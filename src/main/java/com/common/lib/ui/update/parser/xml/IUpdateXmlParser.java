/*
 * Adds a parse method that turns an input stream into an update info object, alongside the
 * byte-array parse it inherits.
 */
package com.common.lib.ui.update.parser.xml;

import com.common.lib.ui.update.model.UpdateInfo;
import com.common.lib.ui.update.parser.IUpdateParser;

import java.io.InputStream;

public interface IUpdateXmlParser extends IUpdateParser {
    <T extends UpdateInfo> T parse(InputStream stream) throws Exception;
}

// Stand-in for the Appium server, with no device behind it: it answers, in the JSON wire form, the calls
// of the framework's java-client (status, create and delete a session, touch perform) and logs each
// gesture it receives. Any other command gets an error answer. Started as: node appium.js --port P --address A
const http = require('http');

const args = process.argv.slice(2);
const option = (name, fallback) => (args.includes(name) ? args[args.indexOf(name) + 1] : fallback);
const sessions = new Map();
let sessionCount = 0;

http.createServer((request, response) => {
    let body = '';
    request.on('data', (chunk) => { body += chunk; });
    request.on('end', () => {
        const answer = (code, status, value, sessionId = null) => {
            response.writeHead(code, { 'Content-Type': 'application/json' });
            response.end(JSON.stringify({ sessionId, status, value }));
        };
        const path = request.url.replace(/^\/wd\/hub/, '');
        const [, sessionId, command] = path.match(/^\/session\/([^/]+)\/?(.*)$/) || [];
        if (request.method === 'GET' && path === '/status') {
            return answer(200, 0, { build: { version: 'stand-in' } });
        }
        if (request.method === 'POST' && path === '/session') {
            const capabilities = JSON.parse(body).desiredCapabilities || {};
            const id = `session-${++sessionCount}`;
            sessions.set(id, capabilities);
            console.log(`${id} created on ${capabilities.deviceName}`);
            return answer(200, 0, capabilities, id);
        }
        if (!sessions.has(sessionId)) {
            return answer(404, 6, { message: `no session ${sessionId}` });
        }
        if (request.method === 'DELETE' && command === '') {
            sessions.delete(sessionId);
            console.log(`${sessionId} deleted`);
            return answer(200, 0, null, sessionId);
        }
        if (request.method === 'POST' && command === 'touch/perform') {
            const steps = JSON.parse(body).actions.map(({ action, options }) =>
                (options && 'x' in options ? `${action}(${options.x},${options.y})` : action));
            console.log(`${sessionId} gesture on ${sessions.get(sessionId).deviceName}: ${steps.join(' ')}`);
            return answer(200, 0, null, sessionId);
        }
        return answer(404, 9, { message: `the stand-in does not serve ${request.method} ${path}` }, sessionId);
    });
}).listen(Number(option('--port', 4723)), option('--address', '127.0.0.1'));
